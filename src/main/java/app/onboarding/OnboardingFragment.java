/*
 * Shows one onboarding page from a title, a description and an image resource that the Factory
 * puts into a bundle. onCreate copies the bundle values into fields. onCreateView inflates the
 * layout, looks up its views and picks one of three set-ups by the title. The marker "text4" shows
 * only the second block. The how_it_works title shows the first block with the desc1 resource
 * text. Any other title shows the first block with the passed description. Every view or field is
 * null-checked before use, and a missing one throws.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import runtime.KotlinIntrinsics;

public final class OnboardingFragment extends androidx.fragment.app.p_2 {
    /**
     * Single shared factory that OnboardingPagerAdapter uses to create each page.
     */
    public static final Factory Companion = new Factory();
    /**
     * Views found in onCreateView. They stay null until it runs, and each later use throws if one
     * is still null.
     */
    public ImageView imageView;
    public LinearLayout llTwo;
    /**
     * Filled in onCreate from the bundle keys param1, param2 and param3.
     */
    public String title;
    public String description;
    public int imageRes;
    public RelativeLayout rlOne;
    public TextView tvDescription;
    public AppCompatTextView tvTitle;

    /**
     * This is the only place the arguments are filled. A fragment created any other way reaches
     * onCreateView with title unset, and that throws.
     */
    public static final class Factory {
        public final OnboardingFragment newInstance(String title, String description, int imageRes) {
            OnboardingFragment onboardingFragment = new OnboardingFragment();
            Bundle bundle = new Bundle();
            // These keys must match the ones onCreate reads; the bundle is then passed to e0
            // before the fragment is returned.
            bundle.putString("param1", title);
            bundle.putString("param2", description);
            bundle.putInt("param3", imageRes);
            onboardingFragment.e0(bundle);
            return onboardingFragment;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When A is null nothing is read here, title stays null, and onCreateView fails on its
        // first check.
        if (this.A != null) {
            // param1 and param2 both go through checkNotNull before being stored. param3 is read
            // with getInt, which gives 0 when the key is absent.
            String title = Z().getString("param1");
            KotlinIntrinsics.checkNotNull(title);
            this.title = title;
            String description = Z().getString("param2");
            KotlinIntrinsics.checkNotNull(description);
            this.description = description;
            this.imageRes = Z().getInt("param3");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinIntrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false; the view is only returned from here, not added to viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_onboarding3, viewGroup, false);
        KotlinIntrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…rding3, container, false)");
        View titleView = inflate.findViewById(R.id.text_onboarding_title);
        KotlinIntrinsics.checkExpressionValueIsNotNull(titleView, "rootLayout.findViewById(…id.text_onboarding_title)");
        this.tvTitle = (AppCompatTextView) titleView;
        View descriptionView = inflate.findViewById(R.id.text_onboarding_description);
        KotlinIntrinsics.checkExpressionValueIsNotNull(descriptionView, "rootLayout.findViewById(…t_onboarding_description)");
        this.tvDescription = (TextView) descriptionView;
        View mainImageView = inflate.findViewById(R.id.image_onboarding);
        KotlinIntrinsics.checkExpressionValueIsNotNull(mainImageView, "rootLayout.findViewById(R.id.image_onboarding)");
        this.imageView = (ImageView) mainImageView;
        View imageTwoView = inflate.findViewById(R.id.imageTwo_onboarding);
        KotlinIntrinsics.checkExpressionValueIsNotNull(imageTwoView, "rootLayout.findViewById(R.id.imageTwo_onboarding)");
        ImageView imageTwo = (ImageView) imageTwoView;
        View rlOneView = inflate.findViewById(R.id.rlOne);
        KotlinIntrinsics.checkExpressionValueIsNotNull(rlOneView, "rootLayout.findViewById(R.id.rlOne)");
        this.rlOne = (RelativeLayout) rlOneView;
        View rlTwoView = inflate.findViewById(R.id.rlTwo);
        KotlinIntrinsics.checkExpressionValueIsNotNull(rlTwoView, "rootLayout.findViewById(R.id.rlTwo)");
        // The rlTwo view is cast to LinearLayout, so that view in the layout must be a
        // LinearLayout or this line throws ClassCastException.
        this.llTwo = (LinearLayout) rlTwoView;
        String title = this.title;
        if (title == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccess("title");
            throw null;
        }
        // The literal marker is tested first, so a title of "text4" never reaches the resource
        // comparison. Only visibility changes in this branch; the title, description and image
        // views keep what the layout gives them.
        if (KotlinIntrinsics.areEqual(title, "text4")) {
            RelativeLayout relativeLayout = this.rlOne;
            if (relativeLayout == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccess("rlOne");
                throw null;
            }
            // Exactly one of the two blocks is visible on each page.
            relativeLayout.setVisibility(View.GONE);
            LinearLayout linearLayout = this.llTwo;
            if (linearLayout == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccess("rlTwo");
                throw null;
            }
            linearLayout.setVisibility(View.VISIBLE);
        } else if (KotlinIntrinsics.areEqual(title, y().getString(R.string.how_it_works))) {
            // Taken when the title equals the how_it_works string. The adapter's position 0 passes
            // exactly that string, so page 0 lands here.
            RelativeLayout relativeLayout = this.rlOne;
            if (relativeLayout == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccess("rlOne");
                throw null;
            }
            relativeLayout.setVisibility(View.VISIBLE);
            LinearLayout linearLayout = this.llTwo;
            if (linearLayout == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccess("rlTwo");
                throw null;
            }
            linearLayout.setVisibility(View.GONE);
            AppCompatTextView appCompatTextView = this.tvTitle;
            if (appCompatTextView == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccess("tvTitle");
                throw null;
            }
            appCompatTextView.setText(title);
            TextView textView = this.tvDescription;
            if (textView == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccess("tvDescription");
                throw null;
            }
            // Shows the desc1 resource text itself rather than the description field.
            textView.setText(y().getText(R.string.desc1));
            ImageView image = this.imageView;
            if (image != null) {
                image.setImageResource(this.imageRes);
            } else {
                KotlinIntrinsics.throwUninitializedPropertyAccess("image");
                throw null;
            }
        } else {
            // Pages 1 to 3 from the adapter land here, with titles keep_auto_save,
            // keep_notification_on and allow_required_permissions.
            RelativeLayout relativeLayout = this.rlOne;
            if (relativeLayout == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccess("rlOne");
                throw null;
            }
            relativeLayout.setVisibility(View.VISIBLE);
            LinearLayout linearLayout = this.llTwo;
            if (linearLayout == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccess("rlTwo");
                throw null;
            }
            linearLayout.setVisibility(View.GONE);
            AppCompatTextView appCompatTextView = this.tvTitle;
            if (appCompatTextView == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccess("tvTitle");
                throw null;
            }
            appCompatTextView.setText(title);
            TextView textView = this.tvDescription;
            if (textView == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccess("tvDescription");
                throw null;
            }
            // Unlike the how_it_works branch, this one shows the description passed in the bundle.
            String description = this.description;
            if (description == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccess("description");
                throw null;
            }
            textView.setText(description);
            ImageView image = this.imageView;
            if (image != null) {
                image.setImageResource(this.imageRes);
            } else {
                KotlinIntrinsics.throwUninitializedPropertyAccess("image");
                throw null;
            }
        }
        // The inflated root is returned whichever branch ran.
        return inflate;
    }
}
