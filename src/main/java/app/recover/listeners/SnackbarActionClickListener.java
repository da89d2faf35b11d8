/*
 * Click handler with two roles chosen by kind. For kind 0 it logs Review_Popup_Cross on a
 * DeletedContainerActivity and dismisses a dialog. For any other kind it forwards the click to a
 * wrapped listener and then dismisses a Snackbar.
 */
package app.recover.listeners;

import android.app.Dialog;
import android.view.View;

import app.billing.IapHelper;

import com.app.recover.activities.DeletedContainerActivity;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class SnackbarActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0 -> {
                DeletedContainerActivity deletedContainerActivity = (DeletedContainerActivity) this.owner;
                Dialog dialog = (Dialog) this.payload;
                Intrinsics.checkNotNullParameter(deletedContainerActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                IapHelper.logAnalyticsEvent(deletedContainerActivity, "Review_Popup_Cross");
                dialog.dismiss();
            }
            default -> {
                Snackbar snackbar = (Snackbar) this.owner;
                View.OnClickListener onClickListener = (View.OnClickListener) this.payload;
                // A null snackbar throws here, before the wrapped listener is called.
                Objects.requireNonNull(snackbar);
                // The caller's listener runs before snackbar.dismiss(). A null payload throws here,
                // before that call is reached.
                onClickListener.onClick(view);
                snackbar.dismiss();
            }
        }
    }

    /**
     * The owner and payload types depend on kind: an activity and a Dialog for 0, a Snackbar and a
     * View.OnClickListener otherwise. A mismatch throws ClassCastException in onClick.
     */
    public SnackbarActionClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }
}
