/*
 * Starts document selection on a long press. Unless DeletedContainerActivity.isResumedAdShown is
 * already set, it marks the pressed row, shows its delete card, sets resumeCounter to 1 and sets
 * that flag so later long presses do not restart the selection. Every long press then reports
 * none, all or some marked items through the adapter's callback and consumes the event, so the
 * click listener does not also run.
 */
package adapters;

import android.view.View;

import com.app.recover.activities.DeletedContainerActivity;

public final class FileLongClickListener implements View.OnLongClickListener {
    public final DocumentsAdapter adapter;
    public final int position;
    public final DocumentsAdapter.DocumentViewHolder holder;

    @Override
    public boolean onLongClick(View view) {
        if (!DeletedContainerActivity.isResumedAdShown) {
            try {
                DeletedContainerActivity.resumeCounter = 1;
                DeletedContainerActivity.isResumedAdShown = true;
                adapter.items.get(position).marked = true;
                holder.deleteCard.setVisibility(View.VISIBLE);
            } catch (IndexOutOfBoundsException e) {
                // An index past the end of items is only logged; the count below still runs.
                e.printStackTrace();
            }
        }

        // If any items are selected or not
        int count = (int) adapter.items.stream().filter(item -> item.marked).count();
        // An empty list lands on isArrayEmpty, because a count of 0 is checked before the
        // full-list case.
        if (count == 0) {
            // No item is selected
            adapter.callback.isArrayEmpty();
        }
        else if (count == adapter.items.size()) {
            // All items are selected
            adapter.callback.isArrayFilled();
        }
        else {
            // Some items are selected
            adapter.callback.isArrayOther(count);
        }
        return true;
    }

    public FileLongClickListener(DocumentsAdapter adapter, int position, DocumentsAdapter.DocumentViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
