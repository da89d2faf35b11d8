/*
 * Runs the onboarding pager with a dot indicator. When the app controller holds native ad data
 * whose config says to show it, the activity also starts loading a native ad into the ad
 * container. onCreate looks up the views first and then wires the pager adapter, the page
 * listener, the indicator and three click listeners, and each wiring step uses view fields set
 * earlier in the same method. The page listener swaps the next button for the finish button on
 * page index 4. Back press either uses the default handling or jumps straight to MainActivity,
 * depending on RecoverAppController.adsShown.
 */
package com.app.recover.onboarding;

import app.onboarding.OnboardingPagerAdapter;

import ads.NativeAdLoader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.app.recover.activities.MainActivity;
import com.app.recover.activities.RecoverAppController;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kotlin.jvm.internal.Intrinsics;

import g.h_2;

import app.recover.listeners.ActionClickListener;
import app.recover.listeners.ButtonClickListener;
import app.recover.listeners.SelectionClickListener;

import admodels.NativeAdData;

import app.billing.AppPrefs;

public final class OnBoardingActivity extends h_2 {

    public ViewPager viewPager;
    public LinearLayout textSkip;
    public ImageView textEnd;
    public ImageView btnNextStep;
    public AppPrefs prefs;
    /**
     * Set back to false on every resume, together with making textEnd clickable again.
     */
    public boolean isLeaving = false;

    @Override
    public final void onBackPressed() {
        // When adsShown is true, the default back handling runs. Otherwise back opens MainActivity
        // with a slide animation and finishes this activity, so onboarding is not left on the back
        // stack.
        if (RecoverAppController.adsShown) {
            super.onBackPressed();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_onboarding);
        this.prefs = new AppPrefs(this);
        NativeAdData nativeAdData = RecoverAppController.nativeAdData;
        // The ad block runs only when the shared ad data exists and its config reports show. The
        // container is made visible first.
        if (nativeAdData != null) {
            Intrinsics.checkNotNull(nativeAdData);
            if (nativeAdData.config.getShow()) {
                View findViewById = findViewById(R.id.adsContainer);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.adsContainer)");
                ((LinearLayout) findViewById).setVisibility(View.VISIBLE);
                View findViewById2 = findViewById(R.id.lrLoading);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.lrLoading)");
                RelativeLayout relativeLayout = (RelativeLayout) findViewById2;
                View findViewById3 = findViewById(R.id.rlAds);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.rlAds)");
                RelativeLayout adsLayout = (RelativeLayout) findViewById3;
                View findViewById4 = findViewById(R.id.adsContainer);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.adsContainer)");
                LinearLayout adsContainer = (LinearLayout) findViewById4;
                View findViewById9 = findViewById(R.id.googleTemplate);
                Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.googleTemplate)");
                TemplateView templateView = (TemplateView) findViewById9;
                // nativeAdData is read a second time here. If that read finds null, the container
                // that was just made visible is hidden again.
                NativeAdData adData = RecoverAppController.nativeAdData;
                if (adData != null) {
                    // The loader receives the key from the same config plus the template, loading,
                    // ad and container views, and load() starts right away.
                    NativeAdLoader adLoader = new NativeAdLoader(this, adData.config.getKey(),
                            templateView, relativeLayout, adsLayout, adsContainer, true);
                    adLoader.load();
                } else {
                    adsContainer.setVisibility(View.GONE);
                }
            }
        }
        // These lookups run whether or not an ad is shown. Each checkNotNullExpressionValue fails
        // at once if the layout lacks the id.
        View findViewById5 = findViewById(R.id.viewPager);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.viewPager)");
        this.viewPager = (ViewPager) findViewById5;
        View findViewById6 = findViewById(R.id.text_skip);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.text_skip)");
        this.textSkip = (LinearLayout) findViewById6;
        View findViewById7 = findViewById(R.id.text_end);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.text_end)");
        this.textEnd = (ImageView) findViewById7;
        View findViewById8 = findViewById(R.id.btn_next_step);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.btn_next_step)");
        this.btnNextStep = (ImageView) findViewById8;
        // This lookup is not checked. A missing pageIndicatorView would first fail at setViewPager
        // below.
        com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator dotsIndicator = (DotsIndicator) findViewById(R.id.pageIndicatorView);
        ViewPager viewPager = this.viewPager;
        // The repeated null checks on viewPager always pass, since the field was set from a
        // checked non-null lookup above.
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        } else {
            FragmentManager fragmentManager = C();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            // The adapter is built from the manager returned by C() and from this activity.
            viewPager.setAdapter(new OnboardingPagerAdapter(fragmentManager, this));

            ViewPager viewPager2 = this.viewPager;
            if (viewPager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                throw null;
            } else {
                // A limit of 1 keeps one page on each side of the current page alive.
                viewPager2.setOffscreenPageLimit(1);
                ViewPager viewPager3 = this.viewPager;
                if (viewPager3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                    throw null;
                } else {
                    // The last page shows the finish button instead of the next button
                    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
                        // Scroll state and scroll offsets are ignored. Only the settled page
                        // selection changes the buttons.
                        @Override
                        public final void onPageScrollStateChanged(int i) {
                        }

                        @Override
                        public final void onPageSelected(int selectedPage) {
                            // Index 4 is taken as the last page, the fifth counting from 0.
                            // Reaching it hides btnNextStep and shows textEnd, and any other page
                            // does the reverse, so swiping back from 4 to 3 brings the next button
                            // back. If the adapter's page count changes, this constant must change
                            // with it.
                            if (selectedPage == 4) {
                                ImageView imageView = btnNextStep;
                                if (imageView != null) {
                                    imageView.setVisibility(View.GONE);
                                    ImageView imageView2 = textEnd;
                                    if (imageView2 != null) {
                                        imageView2.setVisibility(View.VISIBLE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("textEnd");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("btnNextStep");
                                    throw null;
                                }
                            } else {
                                ImageView imageView3 = btnNextStep;
                                if (imageView3 != null) {
                                    imageView3.setVisibility(View.VISIBLE);
                                    ImageView imageView4 = textEnd;
                                    if (imageView4 != null) {
                                        imageView4.setVisibility(View.GONE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("textEnd");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("btnNextStep");
                                    throw null;
                                }
                            }
                        }

                        @Override
                        public final void onPageScrolled(int i, float f, int px) {
                        }
                    };

                    viewPager3.addOnPageChangeListener(onPageChangeListener);
                    ViewPager viewPager4 = this.viewPager;
                    if (viewPager4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                        throw null;
                    } else {
                        // The indicator is attached after setAdapter above, so the pager it
                        // receives already has its adapter.
                        dotsIndicator.setViewPager(viewPager4);
                        LinearLayout linearLayout = this.textSkip;
                        if (linearLayout != null) {
                            // Skip, finish and next each get a listener built with this activity
                            // and the same argument 5. The click handling lives in those listener
                            // classes.
                            linearLayout.setOnClickListener(new SelectionClickListener(this,5));
                            ImageView imageView5 = this.textEnd;
                            if (imageView5 != null) {
                                imageView5.setOnClickListener(new ButtonClickListener(this, 5));
                                ImageView imageView6 = this.btnNextStep;
                                if (imageView6 != null) {
                                    imageView6.setOnClickListener(new ActionClickListener(this, 5));
                                    // This is the only way out of onCreate that does not throw.
                                    // Each else branch above throws for a field left null.
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("btnNextStep");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textEnd");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("textSkip");
                            throw null;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume clears isLeaving and makes textEnd clickable again, which undoes any change
        // made to either while the activity was away.
        this.isLeaving = false;
        ImageView imageView = textEnd;
        if (imageView != null) {
            imageView.setClickable(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("textEnd");
            throw null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
