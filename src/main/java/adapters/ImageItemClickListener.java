/*
 * Handles taps on StatusImagesAdapter cells through static flags on StatusSaverActivity:
 * resumeCount counts marked items and showAdOnResume stops repeated opens. In selection mode, the
 * tap flips one item's mark and overlay, and once the last mark is cleared it calls
 * hideShowLayouts. Outside selection mode, the tap clears the selection flags and opens
 * SaveMediaActivity. Either way it ends by reporting the marked count to the adapter's callback.
 */
package adapters;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.recover.models.MediaFile;

import com.app.recover.activities.SaveMediaActivity;
import com.app.recover.activities.StatusSaverActivity;

import java.util.ArrayList;

/**
 * Tap handler for StatusImagesAdapter cells. In selection mode it toggles this item's mark; otherwise it
 * opens SaveMediaActivity with the whole list and this index.
 */
public final class ImageItemClickListener implements View.OnClickListener {
    public final StatusImagesAdapter adapter;
    /**
     * The index is captured at bind time; get(position) on a shorter list throws and is caught
     * below.
     */
    public final int position;

    public final StatusImagesAdapter.ImageGridViewHolder postHolder;
    public final RecyclerView.ViewHolder holder;

    public ImageItemClickListener(StatusImagesAdapter adapter, int position, StatusImagesAdapter.ImageGridViewHolder postHolder, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.postHolder = postHolder;
        this.holder = holder;
    }

    @Override
    public void onClick(View it) {
            try {
                if (StatusSaverActivity.resumeCount > 0) {
                    StatusSaverActivity.showAdOnResume =false;

                    if (adapter.items.get(position).marked) {
                        postHolder.deleteLayout.setVisibility(View.GONE);
                        adapter.items.get(position).marked=false;
                        // This is a pre-decrement. With resumeCount 1, clearing that mark makes it
                        // 0 and hides the selection layouts; with 3 it becomes 2 and nothing else
                        // happens.
                        if (--StatusSaverActivity.resumeCount == 0) {
                            adapter.callback.hideShowLayouts();
                        }
                    }
                    else {
                        postHolder.deleteLayout.setVisibility(View.VISIBLE);
                        adapter.items.get(position).marked=true;
                        StatusSaverActivity.resumeCount++;

                    }
                }
                else {

                    // These resets run even when the open below is skipped, so any tap outside
                    // selection clears the long-press state.
                    StatusSaverActivity.showInterstitialOnResume =false;
                    StatusSaverActivity.resumeCount = 0;


                    // The guard is set before starting, so a quick second tap cannot open another
                    // screen. It stays set until a selection tap or the failure path below clears
                    // it.
                    if (!StatusSaverActivity.showAdOnResume) {
                        StatusSaverActivity.showAdOnResume = true;
                        Intent intent = new Intent(holder.itemView.getContext(), SaveMediaActivity.class);
                        intent.putExtra("EXTRA_COMPLETE_PATH", adapter.items.get(position).path);
                        intent.putExtra("EXTRA_FILE_NAME", adapter.items.get(position).name);
                        intent.putExtra("EXTRA_MEDIA_TYPE", adapter.items.get(position).isVideo);
                        intent.putExtra("EXTRA_MEDIA_INDEX", position);
                        // The whole list and this index are passed together;
                        // putParcelableArrayListExtra requires MediaFile to be Parcelable.
                        intent.putParcelableArrayListExtra("EXTRA_ARRAY_LIST", adapter.items);
                        // SINGLE_TOP reuses SaveMediaActivity if it is already on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        postHolder.itemView.getContext().startActivity(intent);
                    }
                }

            }
            catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                Log.e("exception","on Single CLick: "+ e.getMessage());
            }
            catch (RuntimeException e){
                // Any runtime failure is logged and, as nothing opened, frees the guard; the summary
                // below still runs.
                StatusSaverActivity.showAdOnResume = false;
                e.printStackTrace();
                Log.e("exception","on Single CLick: "+ e.getMessage());
            }


        // The marked count is recomputed from the list. None marked gives onArrayEmpty and all
        // marked gives onArrayFilled; otherwise the count is reported, so 2 of 8 gives
        // isArrayOther(2).
        ArrayList<MediaFile> markedFiles = new ArrayList<>();
        for (MediaFile file : adapter.items) {
            if (file.marked) {
                markedFiles.add(file);
            }
        }
        if (markedFiles.isEmpty()) {
            adapter.callback.isArrayEmpty();
        }else{
            if(markedFiles.size() ==adapter.items.size()){
                adapter.callback.isArrayFilled();

            }else{
                adapter.callback.isArrayOther(markedFiles.size());
            }
        }

    }
}
