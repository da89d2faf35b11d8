/*
 * Applies a loaded video list to a VideosFragment. It refills the fragment's images list in place,
 * clears the recycler's cached views and sets a two-column vertical staggered grid. It then either
 * shows the no-media container or builds a new StatusVideosAdapter over that same list.
 */
package app.gallery

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import adapters.StatusVideosAdapter
import app.recover.models.MediaFile as ModelImage

class VideoListObserver(val activity: VideosFragment) : (List<ModelImage>) -> Unit, callbacks.TaskCallback<List<ModelImage>, Unit> {

    override fun invoke(imags: List<ModelImage>) {
        activity.images.clear()
        activity.images.addAll(imags)
        val images = imags as ArrayList<ModelImage>
        try {
            // Drops view holders cached from the previous adapter before a new one can be set.
            activity.binding!!.videosRecycler.recycledViewPool.clear()
            activity.binding!!.videosRecycler.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // An empty list shows the no-media container and stops the spinner, and keeps the current
            // adapter, which shows the same emptied list.
            if (images.size == 0) {
                activity.binding!!.noMediaContainer.visibility = View.VISIBLE
                activity.binding!!.refreshLayout.isRefreshing = false
            } else {
                activity.adapter = StatusVideosAdapter(activity.images, activity)
                activity.binding!!.videosRecycler.adapter = activity.adapter
                activity.binding!!.refreshLayout.isRefreshing = false
                activity.binding!!.noMediaContainer.visibility = View.GONE
            }
        } catch (runtimeException: RuntimeException) {

            runtimeException.printStackTrace()
        }
    }
}
