/*
 * Dialog click listener that clears the owning MessagesFragment's deleteInProgress flag. The
 * button index i is ignored, so any button this is set on behaves the same.
 */
package app.gallery;

import android.content.DialogInterface;

import runtime.KotlinIntrinsics;

public final class CancelDeleteChatsListener implements DialogInterface.OnClickListener {
    public final MessagesFragment owner;

    public CancelDeleteChatsListener(MessagesFragment messagesFragment) {
        this.owner = messagesFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MessagesFragment messagesFragment = this.owner;
        KotlinIntrinsics.checkNotNullParameter(messagesFragment, "this$0");
        messagesFragment.deleteInProgress = false;
    }
}
