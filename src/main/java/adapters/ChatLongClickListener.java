/*
 * Starts selection mode on a long press of a chat row, then reports how many chats are selected
 * through the adapter's DeleteAllCallback, the same way ChatClickListener does.
 */
package adapters;

import android.view.View;

import com.app.recover.activities.DeletedContainerActivity;

public final class ChatLongClickListener implements View.OnLongClickListener {

    public final ChatAdapter.ChatHolder holder;
    public final ChatAdapter adapter;
    public final int position;

    @Override
    public boolean onLongClick(View view) {
        try {
            // A selection starts only while isResumedAdShown is false; this row becomes the single
            // counted selection, and setting the flag makes later long presses leave the selection
            // as it is.
            if (!DeletedContainerActivity.isResumedAdShown) {
                DeletedContainerActivity.resumeCounter = 1;
                DeletedContainerActivity.isResumedAdShown = true;
                holder.deleteCard.setVisibility(View.VISIBLE);
                adapter.filteredItems.get(position).selected = true;
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // If any items are selected or not
        int count = (int) adapter.items.stream().filter(item -> item.selected).count();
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
        // Consuming the long press keeps the row's click listener from also firing.
        return true;
    }

    public ChatLongClickListener(ChatAdapter.ChatHolder holder, ChatAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }
}
