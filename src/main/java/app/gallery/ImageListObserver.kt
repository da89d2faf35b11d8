/*
 * Routes a possibly null list of media files to the fragment's screen by the section its view
 * model reports as selected. Sections 1 and 2 go to the fragment's refresh routine; 3, 4 and 5
 * copy the list into the fragment's items, set a linear layout, then show the empty placeholder or
 * attach a new voice note, documents or audio adapter. Other section values change nothing.
 */
package app.gallery

import android.view.View
import adapters.AudioAdapter
import adapters.DocumentsAdapter
import adapters.VoiceNoteAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.recover.models.MediaFile as ModelImage

/**
 * Usable both as a plain function over the list and as a task callback.
 */
class ImageListObserver(private val fragment: DeletedChildFragment) : (List<ModelImage>?) -> Unit, callbacks.TaskCallback<List<ModelImage>?, Unit> {

    override fun invoke(list: List<ModelImage>?) {
        // Read at each delivery, so the current selection decides the branch.
        val type = fragment.childViewModel.getSelectedSection()
        // Types 1 and 2 are handled by the fragment; 3, 4 and 5 each get their own list adapter.
        when (type) {
            1, 2 -> {
                DeletedChildFragment.refreshItems(fragment, list as ArrayList<ModelImage>)
            }
            3 -> {
                // The cast throws if the list is null or is a List that is not an ArrayList.
                val images = list as ArrayList<ModelImage>
                // Clearing before adding replaces rather than appends, so repeated deliveries do
                // not duplicate entries.
                fragment.items.clear()
                fragment.items.addAll(images)
                fragment.binding!!.recyclerView.layoutManager =
                    LinearLayoutManager(fragment.activity)
                // An empty list only shows the placeholder; the adapter from an earlier delivery
                // stays attached.
                if (fragment.items.size == 0) {
                    fragment.binding!!.llNothing.visibility = View.VISIBLE

                } else {
                    fragment.binding!!.llNothing.visibility = View.GONE
                    fragment.voiceNoteAdapter = VoiceNoteAdapter(fragment.items, fragment)
                    fragment.binding!!.recyclerView.adapter = fragment.voiceNoteAdapter
                }
            }
            4 -> {
                val images = list as ArrayList<ModelImage>
                fragment.items.clear()
                fragment.items.addAll(images)
                fragment.binding!!.recyclerView.layoutManager =
                    LinearLayoutManager(fragment.activity)
                if (fragment.items.size == 0) {
                    fragment.binding!!.llNothing.visibility = View.VISIBLE

                } else {
                    fragment.binding!!.llNothing.visibility = View.GONE
                    fragment.documentsAdapter = DocumentsAdapter(fragment.items, fragment)
                    fragment.binding!!.recyclerView.adapter = fragment.documentsAdapter
                }
            }
            5 -> {
                val images = list as ArrayList<ModelImage>
                fragment.items.clear()
                fragment.items.addAll(images)
                fragment.binding!!.recyclerView.layoutManager =
                    LinearLayoutManager(fragment.activity)
                if (fragment.items.size == 0) {
                    fragment.binding!!.llNothing.visibility = View.VISIBLE

                } else {
                    fragment.binding!!.llNothing.visibility = View.GONE
                    fragment.audioAdapter = AudioAdapter(fragment.items, fragment)
                    fragment.binding!!.recyclerView.adapter = fragment.audioAdapter
                }
            }
        }
    }
}
