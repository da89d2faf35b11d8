/*
 * Dialog button handler that only resets a dialog flag on its target; the button index is ignored.
 */
package app.recover.listeners;

import android.content.DialogInterface;

import app.dialogs.DialogState;

import com.app.recover.activities.DisplayMediaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogKindClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogKindClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        // Kind 0 expects a DisplayMediaActivity and clears isDialogShown, and any other kind
        // expects a DialogState and clears isDialogOpen. A target of the wrong type throws
        // ClassCastException.
        if (kind == 0) {
            DisplayMediaActivity displayMediaActivity = (DisplayMediaActivity) this.target;
            Intrinsics.checkNotNullParameter(displayMediaActivity, "this$0");
            displayMediaActivity.isDialogShown = false;
        } else {
            DialogState dialogState = (DialogState) this.target;
            Intrinsics.checkNotNullParameter(dialogState, "this$0");
            dialogState.isDialogOpen = false;
        }
    }
}
