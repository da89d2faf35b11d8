/*
 * Starts this package's launch intent when the billing result's field a is 0, and does nothing for
 * any other value. The context is stored as a plain Object and cast to Context on each call.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;

import runtime.KotlinIntrinsics;

public final class AppRestartListener {

    public final Object context;

    public AppRestartListener(Object context) {
        this.context = context;
    }

    public final void restartAppIfSuccess(com.android.billingclient.api.c_2 billingResult) {
        Context context = (Context)this.context;
        KotlinIntrinsics.checkParameterNotNull(context, "$ctx");
        KotlinIntrinsics.checkParameterNotNull(billingResult, "billingResult");
        if (billingResult.a == 0) {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The check fails if the package manager finds no launch intent for this package, so
            // no activity is started with a null intent.
            KotlinIntrinsics.checkNotNull(launchIntent);
            // Relaunch the app on top of a cleared task
            launchIntent.addFlags(67108864);
            launchIntent.addFlags(32768);
            context.startActivity(launchIntent);
        }
    }
}
