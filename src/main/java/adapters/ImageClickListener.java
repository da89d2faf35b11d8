package adapters;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.activities.DisplayMediaActivity;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Handles a tap on a media thumbnail. While marking is active, it toggles the item's mark;
 * otherwise it opens DisplayMediaActivity for that file. In both cases it then reports the marked
 * count through the adapter's callback.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;
    public final ImageAdapter.ImageViewHolder postHolder;
    public final RecyclerView.ViewHolder holder;

    public ImageClickListener(ImageAdapter imageAdapter, int i, ImageAdapter.ImageViewHolder postHolder, RecyclerView.ViewHolder holder) {
        this.adapter = imageAdapter;
        this.position = i;
        this.postHolder = postHolder;
        this.holder = holder;
    }

    public void onClick(View view) {
        try {
            Log.e("TAG_", "onBindViewHolder: " + DeletedContainerActivity.resumeCounter);
            // resumeCounter counts marked items while marking is on, and ImageLongClickListener
            // starts it at 1. For example: long-press item 2 (count 1), tap item 5 (marked, count
            // 2), tap item 5 again (count 1), tap item 2 (count 0); the next tap opens the viewer.
            if (DeletedContainerActivity.resumeCounter > 0) {
                DeletedContainerActivity.isResumedFlag = false;
                if (adapter.items.get(position).marked) {
                    postHolder.deleteLayout.setVisibility(View.GONE);
                    adapter.items.get(position).marked = false;
                    DeletedContainerActivity.resumeCounter--;
                } else {
                    postHolder.deleteLayout.setVisibility(View.VISIBLE);
                    adapter.items.get(position).marked = true;
                    DeletedContainerActivity.resumeCounter++;
                }

            } else {
                DeletedContainerActivity.isResumedAdShown = false;
                DeletedContainerActivity.resumeCounter = 0;
                // The path, name and video flag travel as extras. FLAG_ACTIVITY_SINGLE_TOP reuses
                // a DisplayMediaActivity already on top instead of stacking another one.
                Intent intent = new Intent(holder.itemView.getContext(), DisplayMediaActivity.class);
                intent.putExtra("EXTRA_COMPLETE_PATH", adapter.items.get(position).path);
                intent.putExtra("EXTRA_FILE_NAME", adapter.items.get(position).name);
                intent.putExtra("EXTRA_MEDIA_TYPE", adapter.items.get(position).isVideo);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                postHolder.itemView.getContext().startActivity(intent);
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // This runs even after a caught index error, so the callback reflects the marks as they
        // now stand.
        setSelected();
    }

    private void setSelected() {
        List selected = adapter.items.stream().filter((item) -> item.marked).collect(Collectors.toList());
        // With 10 items and 3 marked, this calls isArrayOther(3). An empty list reaches
        // isArrayEmpty first, so 0 of 0 never counts as filled.
        if (selected.isEmpty()) {
            adapter.callBack.isArrayEmpty();
        } else if (selected.size() == adapter.items.size()) {
            adapter.callBack.isArrayFilled();
        } else {
            adapter.callBack.isArrayOther(selected.size());
        }
    }
}
