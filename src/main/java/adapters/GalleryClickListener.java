/*
 * Handles a tap on an ImagesAdapter cell using static state on StatusSaverActivity. While
 * resumeCount is above zero, the tap toggles the item's marked flag, its overlay and the count.
 * Otherwise it opens DisplayMediaActivity with the item's path, name and video flag. After either
 * branch it reports the list's selection state to the adapter's callback.
 */
package adapters;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.recover.models.MediaFile;

import com.app.recover.activities.DisplayMediaActivity;
import com.app.recover.activities.StatusSaverActivity;

import java.util.ArrayList;

public final class GalleryClickListener implements View.OnClickListener {
    public final ImagesAdapter adapter;
    /**
     * The index is captured at bind time; if the list shrinks afterwards, get(position) throws and
     * is caught in onClick.
     */
    public final int position;

    public final ImagesAdapter.ImageViewHolder postHolder;
    public final RecyclerView.ViewHolder holder;

    public GalleryClickListener(ImagesAdapter adapter, int position, ImagesAdapter.ImageViewHolder postHolder, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.postHolder = postHolder;
        this.holder = holder;
    }

    @Override
    public void onClick(View it) {
        try {
            // resumeCount works as the selection count: with 2 marked items, tapping a marked one
            // drops it to 1 and tapping an unmarked one raises it to 3. Clearing showAdOnResume
            // here lets a later plain tap open media once the count is back to 0.
            if (StatusSaverActivity.resumeCount > 0) {
                StatusSaverActivity.showAdOnResume =false;
                if (adapter.items.get(position).marked) {
                    postHolder.deleteLayout.setVisibility(View.GONE);
                     adapter.items.get(position).marked=false;

                    int count = StatusSaverActivity.resumeCount - 1;
                    StatusSaverActivity.resumeCount = count;
                    Log.e("SaveMedia","isAlready Selected "+count);
                }
                else {
                    postHolder.deleteLayout.setVisibility(View.VISIBLE);
                    adapter.items.get(position).marked=true;

                    int count = StatusSaverActivity.resumeCount + 1;
                    StatusSaverActivity.resumeCount = count;
                    Log.e("SaveMedia","Selected New "+count);

                }
            }
            else {
                // showAdOnResume blocks a second open because it is set before the activity
                // starts, so plain taps do nothing until it is cleared, as the selection branch
                // above does. Opening also resets resumeCount and showInterstitialOnResume so a
                // long press can start a new selection.
                if (!StatusSaverActivity.showAdOnResume) {
                    StatusSaverActivity.showAdOnResume = true;
                    StatusSaverActivity.showInterstitialOnResume = false;
                    StatusSaverActivity.resumeCount = 0;
                    Intent intent = new Intent(holder.itemView.getContext(), DisplayMediaActivity.class);
                    intent.putExtra("EXTRA_COMPLETE_PATH", adapter.items.get(position).path);
                    intent.putExtra("EXTRA_FILE_NAME", adapter.items.get(position).name);
                    intent.putExtra("EXTRA_MEDIA_TYPE", adapter.items.get(position).isVideo);
                    // SINGLE_TOP reuses DisplayMediaActivity if it is already on top instead of
                    // stacking another copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    postHolder.itemView.getContext().startActivity(intent);
                }
            }
        }
        catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }


        // The marked count is recomputed from the list, not taken from resumeCount, and this runs
        // even if the toggle above failed. With 10 items: none marked calls onArrayEmpty, 3 marked
        // calls isArrayOther(3), and all 10 call onArrayFilled. An empty list reports
        // onArrayEmpty.
        ArrayList<MediaFile> markedFiles = new ArrayList<>();
        for (MediaFile file : adapter.items) {
            if (file.marked) {
                markedFiles.add(file);
            }
        }
        if (markedFiles.isEmpty()) {
            adapter.callback.isArrayEmpty();
        }else{
            if(markedFiles.size() ==adapter.items.size())
                adapter.callback.isArrayFilled();
            else
                adapter.callback.isArrayOther(markedFiles.size());
        }


    }
}
