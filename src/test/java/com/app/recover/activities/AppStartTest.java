/*
 * Checks the cold start. The package manager's launch intent must name LoadingActivity, and
 * running that activity through setup must set the application's static instance and show the
 * loading text inside the layout its view binding inflated.
 */
package com.app.recover.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsOnTheLauncherActivityWithItsLayout() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoadingActivity.class.getName(), launch.getComponent().getClassName());

        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class, launch).setup().get();

        // The static instance must be the very Application object Robolectric created, not a copy.
        assertSame(RuntimeEnvironment.getApplication(), RecoverAppController.instance);
        // The parent of tvLoading must be the binding's root, so the content view is the layout
        // the binding inflated.
        assertSame(activity.binding.getRoot(), activity.findViewById(android.R.id.content).getRootView()
                .findViewById(R.id.tvLoading).getParent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvLoading).getVisibility());
    }
}
