/*
 * Handles a tap on a StatusVideosAdapter tile using shared static flags in StatusSaverActivity.
 * resumeCount holds the number of marked tiles and also acts as the selection-mode switch, while
 * showAdOnResume decides whether a plain tap may open the viewer. Every tap ends by recounting
 * marks from the adapter's list and reporting through selectionCallback.
 */
package adapters;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.recover.activities.SaveMediaActivity;
import com.app.recover.activities.StatusSaverActivity;

import app.recover.models.MediaFile;

/**
 * Tap on a StatusVideosAdapter tile. In selection mode it toggles the tile's mark;
 * otherwise it opens SaveMediaActivity on that file. Then it reports the marked count.
 */
public final class ThumbnailClickListener implements View.OnClickListener {
    public final StatusVideosAdapter adapter;
    /**
     * Fixed when the adapter binds the tile. If the list shrinks without a rebind, the get in
     * onClick throws IndexOutOfBoundsException, which nothing here catches.
     */
    public final int position;
    public final StatusVideosAdapter.ImageViewHolder holder;
    public final RecyclerView.ViewHolder viewHolder;

    public ThumbnailClickListener(StatusVideosAdapter adapter, int position, StatusVideosAdapter.ImageViewHolder holder, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        MediaFile file = adapter.images.get(position);
        if (StatusSaverActivity.resumeCount > 0) {
            file.marked = !file.marked;
            holder.deleteLayout.setVisibility(file.marked ? View.VISIBLE : View.GONE);
            // The step follows the new mark. With resumeCount at 2, unmarking a tile gives 1 and
            // marking one gives 3.
            StatusSaverActivity.resumeCount += file.marked ? 1 : -1;
            // At zero, selection mode ends. Clearing showInterstitialOnResume lets the next long
            // press in the image listeners start selection again, and hideShowLayouts swaps the
            // layouts back.
            if (StatusSaverActivity.resumeCount == 0) {
                StatusSaverActivity.showInterstitialOnResume = false;
                adapter.selectionCallback.hideShowLayouts();
            }
        } else {
            // Outside selection mode both counters are reset first, whether or not the viewer
            // opens.
            StatusSaverActivity.showInterstitialOnResume = false;
            StatusSaverActivity.resumeCount = 0;
            // One-shot guard: after one launch, later plain taps open nothing while showAdOnResume
            // stays true, and this listener never sets it back to false.
            if (!StatusSaverActivity.showAdOnResume) {
                StatusSaverActivity.showAdOnResume = true;
                Intent intent = new Intent(viewHolder.itemView.getContext(), SaveMediaActivity.class);
                intent.putExtra("EXTRA_COMPLETE_PATH", file.path);
                intent.putExtra("EXTRA_FILE_NAME", file.name);
                intent.putExtra("EXTRA_MEDIA_TYPE", file.isVideo);
                intent.putExtra("EXTRA_MEDIA_INDEX", position);
                // The whole list travels with this tile's index so the viewer can reach the other
                // files. putParcelableArrayListExtra only accepts this because MediaFile is
                // Parcelable.
                intent.putParcelableArrayListExtra("EXTRA_ARRAY_LIST", adapter.images);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                viewHolder.itemView.getContext().startActivity(intent);
            }
        }
        // The count comes from the marked flags, not from resumeCount. With 5 tiles, 0 marked
        // calls isArrayEmpty, 2 calls isArrayOther(2), and 5 call isArrayFilled.
        int marked = 0;
        for (MediaFile item : adapter.images) {
            if (item.marked) marked++;
        }
        if (marked == 0) adapter.selectionCallback.isArrayEmpty();
        else if (marked == adapter.images.size()) adapter.selectionCallback.isArrayFilled();
        else adapter.selectionCallback.isArrayOther(marked);
    }
}
