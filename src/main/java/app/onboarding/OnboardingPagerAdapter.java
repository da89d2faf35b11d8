/*
 * Supplies five onboarding pages to a pager. Positions 0 to 3 each pair a title string, a
 * description string and a drawable from resources. Position 4 passes a literal marker as its
 * title instead of a resource string. getCount fixes the count at 5, and getPageTitle labels each
 * page by its index.
 */
package app.onboarding;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k0_2;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import runtime.KotlinIntrinsics;

import text.TextConcat;

public final class OnboardingPagerAdapter extends k0_2 {
    public final Context context;

    public OnboardingPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager, 1);
        // The context is checked only after super runs, because the super call must come first in
        // a Java constructor.
        KotlinIntrinsics.checkParameterIsNotNull(context, "context");
        // Kept so that getItem can read resource strings each time it builds a page.
        this.context = context;
    }

    @Override
    public final Fragment getItem(int position) {
        OnboardingFragment onboardingFragment = null;
        // Each call creates a new fragment from freshly read strings; this adapter caches nothing.
        if (position == 0) {
            OnboardingFragment.Factory factory = OnboardingFragment.Companion;
            String title = this.context.getResources().getString(R.string.how_it_works);
            String description = this.context.getResources().getString(R.string.desc1);
            onboardingFragment = factory.newInstance(title, description, R.drawable.ic_disclaimer_boarding);
        } else if (position == 1) {
            OnboardingFragment.Factory factory = OnboardingFragment.Companion;
            String title = this.context.getResources().getString(R.string.keep_auto_save);
            String description = this.context.getResources().getString(R.string.desc2);
            onboardingFragment = factory.newInstance(title, description, R.drawable.ic_features_boarding);
        } else if (position == 2) {
            OnboardingFragment.Factory factory = OnboardingFragment.Companion;
            String title = this.context.getResources().getString(R.string.keep_notification_on);
            String description = this.context.getResources().getString(R.string.desc3);
            onboardingFragment = factory.newInstance(title, description, R.drawable.ic_how_boarding);
        } else if (position == 3) {
            OnboardingFragment.Factory factory = OnboardingFragment.Companion;
            String title = this.context.getResources().getString(R.string.allow_required_permissions);
            String description = this.context.getResources().getString(R.string.desc4);
            onboardingFragment = factory.newInstance(title, description, R.drawable.ic_do_not_boarding);
        } else if (position == 4) {
            OnboardingFragment.Factory factory = OnboardingFragment.Companion;
            // Page 4 reuses desc4, the same description as page 3, but the fragment's "text4"
            // branch does not display it.
            String description = this.context.getResources().getString(R.string.desc4);
            // "text4" marks the last page, which shows the second layout
            onboardingFragment = factory.newInstance("text4", description, R.drawable.chat_1);
        }
        // Any position outside 0 to 4 leaves onboardingFragment null and fails this check, so
        // callers must stay below getCount.
        KotlinIntrinsics.checkNotNull(onboardingFragment);
        return onboardingFragment;
    }

    @Override
    public final int getCount() {
        // Must equal the number of positions getItem handles, 0 to 4.
        return 5;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // The label is "Page " followed by the position, so position 2 gives "Page 2".
        return TextConcat.concat("Page ", position);
    }
}
