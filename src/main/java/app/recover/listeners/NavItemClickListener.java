/*
 * Navigation item callback for MainActivity that only writes a log entry; it changes no state and
 * opens nothing.
 */
package app.recover.listeners;

import android.util.Log;

import com.app.recover.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavItemClickListener implements n9.b_2.a_2 {
    public final MainActivity activity;

    public NavItemClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(n9.e_2 item) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // A null item is ignored, and any non-null item produces the same log line.
        if (item != null) {
            Log.e(mainActivity.TAG, "nav Item Clicked: ");
        }
    }
}
