/*
 * Click handler for a purchase dialog's close button. It logs an analytics event built from the
 * from string and dismisses the dialog, starting no purchase and running no callback.
 */
package app.billing;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import runtime.KotlinIntrinsics;

public final class IapDialogCloseListener implements View.OnClickListener {
    public final Context context;
    public final String from;
    public final Dialog dialog;

    public IapDialogCloseListener(Context context, String from,Dialog dialog) {
        this.context = context;
        this.from = from;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        KotlinIntrinsics.checkParameterNotNull(context, "$ctx");
        String from = this.from;
        KotlinIntrinsics.checkParameterNotNull(from, "$from");
        Dialog dialog = this.dialog;
        KotlinIntrinsics.checkParameterNotNull(dialog, "$dialog");
        // For example, a from value of "home" logs "iapd_cross_click_home".
        IapHelper.logAnalyticsEvent(context, "iapd_cross_click_" + from);
        dialog.dismiss();
    }
}
