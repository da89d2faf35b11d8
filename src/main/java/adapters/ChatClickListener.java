/*
 * Handles a tap on a chat row in one of two modes, chosen by the shared
 * DeletedContainerActivity.resumeCounter. When the counter is above zero, the tap toggles the
 * row's selected flag and delete card and moves the counter by one. Otherwise it resets the shared
 * state and opens RecoveredActivity for the chat. Either way it then counts the selected chats
 * over the full items list and tells the adapter's DeleteAllCallback whether none, all or some are
 * selected.
 */
package adapters;

import android.content.Intent;
import android.view.View;

import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.activities.RecoveredActivity;

public final class ChatClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final int position;
    public final ChatAdapter.ChatHolder holder;

    @Override
    public void onClick(View view) {
        try {
            // Set at the start of every tap; the open branch below flips both flags back, and
            // ChatLongClickListener only starts a selection while isResumedAdShown is false.
            DeletedContainerActivity.isResumedFlag = false;
            DeletedContainerActivity.isResumedAdShown = true;
            try {
                // resumeCounter tracks how many rows are selected; a value above zero means
                // selection mode.
                if (DeletedContainerActivity.resumeCounter > 0) {   //selection mode
                    if (adapter.filteredItems.get(position).selected) {
                        holder.deleteCard.setVisibility(View.GONE);
                        adapter.filteredItems.get(position).selected = false;

                        --DeletedContainerActivity.resumeCounter;

                        // No item is selected
                        if (DeletedContainerActivity.resumeCounter == 0) {
                            // Deselecting the last row, when the counter goes from 1 to 0, leaves
                            // selection mode, so hideShowLayouts is called.
                            adapter.callback.hideShowLayouts();
                        }
                    }
                    else {
                        holder.deleteCard.setVisibility(View.VISIBLE);
                        adapter.filteredItems.get(position).selected = true;
                        ++DeletedContainerActivity.resumeCounter;
                    }
                }
                else if (!DeletedContainerActivity.isResumedFlag) {
                    // start next activity
                    DeletedContainerActivity.isResumedFlag = true;
                    // Because isResumedFlag was cleared above, this branch runs for every tap
                    // outside selection mode, and it clears any selection state before leaving.
                    DeletedContainerActivity.isResumedAdShown = false;

                    DeletedContainerActivity.resumeCounter = 0;

                    // Create intent
                    Intent recoverIntent = new Intent(holder.itemView.getContext(), RecoveredActivity.class);
                    // The extras identify the chat for RecoveredActivity; IS_NOTIFICATION is
                    // always false on this path.
                    recoverIntent.putExtra("EXTRA_USER_ID", adapter.filteredItems.get(position).userId);
                    recoverIntent.putExtra("EXTRA_USER_NAME", adapter.filteredItems.get(position).name);
                    recoverIntent.putExtra("WHATSAPP_TYPE", adapter.filteredItems.get(position).whatsAppType);
                    recoverIntent.putExtra("EXTRA_USER_IMAGE", adapter.filteredItems.get(position).imageUrl);
                    recoverIntent.putExtra("IS_NOTIFICATION", false);
                    // SINGLE_TOP reuses RecoveredActivity through onNewIntent when it is already
                    // on top, instead of stacking a second copy.
                    recoverIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Start activity
                    holder.itemView.getContext().startActivity(recoverIntent);

                }
            } catch (IndexOutOfBoundsException e) {
                // A position past the end of filteredItems, for example after a filter shrank the
                // list, skips the toggle or launch but still reaches the count below.
                e.printStackTrace();
            }

            // If any items are selected or not
            int count = (int) adapter.items.stream().filter(item -> item.selected).count();
            // Counts over items, not filteredItems; toggles made through filtered rows still count
            // because both lists hold the same objects. An empty items list gives a count of 0,
            // which calls isArrayEmpty because that check comes first.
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
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * position is the index into adapter.filteredItems at bind time.
     */
    public ChatClickListener(ChatAdapter adapter, int position, ChatAdapter.ChatHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
