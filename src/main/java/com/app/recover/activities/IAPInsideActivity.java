/*
 * Shows a full-screen subscription offer and configures it from billing data and two remote-config
 * strings. onCreate inflates the layout, confirms that each required view exists, wraps them in an
 * IapBinding stored in the binding field, and only then sets the content view. After billing is
 * initialised, the weekly price text is chosen from the offer count the billing singleton reports.
 * One remote string picks which control lets the user leave, and another picks a colour scheme:
 * white lives in applyDefaultTheme, and green and black are applied inline, all through tintIcon
 * and setTextColor. Analytics events, the premium-seen preference and click listeners come last,
 * and a back press closes the screen through dismissScreen.
 */
package com.app.recover.activities;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import g.ActivityHolder;

import e0.ContextColors;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.skyfishjy.library.RippleBackground;

import app.billing.AppPrefs;
import app.billing.BillingManager;
import app.billing.IapHelper;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.IapBinding;

import app.recover.listeners.ButtonClickListener;
import app.recover.listeners.MediaActionClickListener;
import app.recover.listeners.MultiActionClickListener;
import app.recover.listeners.MultiActionClickListener2;
import app.recover.listeners.NavigationClickListener;
import app.recover.listeners.SelectionClickListener;
import app.recover.listeners.ToggleClickListener;
import app.recover.listeners.WarmupCallable;

import runtime.KotlinIntrinsics;

import strings.Joiner;

import textutil.TextBuilder;

import tint.TintCompat;

import views.ViewFinder;

/**
 * Activity whose state lives in two fields that onCreate fills in order: binding first, then
 * prefClass. The second half of onCreate and all of applyDefaultTheme read binding, so
 * applyDefaultTheme must not run before onCreate has assigned it. Each read is guarded by a null
 * check that throws naming the field. tintIcon and dismissScreen read neither field and can run at
 * any point after creation.
 */
public final class IAPInsideActivity extends ActivityHolder {
    /**
     * Zero-valued int constant. Because it is public static final with a constant initializer, any
     * class that reads it gets the value inlined at compile time rather than reading this field.
     */
    public static final int NO_FLAG = 0x00000000;
    /**
     * Preference wrapper created in onCreate after setContentView. It is read for the premium-seen
     * flag and then written by setPremiumSeen. Reads of it are guarded by a null check that throws
     * naming prefClass, so the field must be set before those steps run.
     */
    public AppPrefs prefClass;
    /**
     * Holds every view found during onCreate. It is assigned only after the whole lookup chain
     * succeeds, and before setContentView. If onCreate throws on a missing view, the field stays
     * null, and any later read then fails through the throwUninitialized path naming binding.
     */
    public IapBinding binding;
    /**
     * Public instance field rather than a static constant, so each activity instance carries its
     * own reference to this class-name string.
     */
    public String TAG = "IAPInsideActivity";

    /**
     * Closes the screen in two steps. First it clears the shared static flag loadingDialogShown on
     * RecoverAppController, then it calls finish(). The flag is reset before finishing, so code
     * that checks it after this activity is asked to end already sees false. onBackPressed relies
     * on this method alone to close the screen, because it does not call the superclass.
     */
    public final void dismissScreen() {
        RecoverAppController.Companion companion = RecoverAppController.Companion;
        RecoverAppController.loadingDialogShown = false;
        // finish() only asks the framework to end the activity; the activity's teardown callbacks
        // run later, after this method returns.
        finish();
    }

    /**
     * Runs in three stages. First, a chain of nested lookups checks each view the layout must
     * contain; at the first missing one, control drops out of the chain to the code after it,
     * which throws. Second, the binding is built, the content view is set and billing is started.
     * Third come price text, the exit control, the colour scheme, the button animation, analytics
     * and click listeners, and each of these reads the binding just stored. The normal exit is a
     * return from the innermost block, so reaching the statements after the chain means a view was
     * missing.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the result is the layout's own root
        // and is not yet in any hierarchy. It becomes the content view only after every lookup
        // below has passed. The root is later cast to RelativeLayout, so the layout's top element
        // must be a RelativeLayout; otherwise that cast throws ClassCastException.
        View inflate = getLayoutInflater().inflate(R.layout.activity_iapinside, null, false);
        // Each required view is looked up in turn; i holds the id of the one that may be missing.
        int i = R.id.RL_table;
        // RL_table is one of several ids here, along with Rl_upattributes, layoutBottom, llWeekly,
        // rlData, tableattributes and toolBar, that are only tested for presence and never passed
        // to the binding. Removing any of them from the layout still makes onCreate throw, because
        // a null result skips the rest of the chain.
        if ((RelativeLayout) ViewFinder.find(inflate, R.id.RL_table) != null) {
            i = R.id.Rl_upattributes;
            if ((LinearLayout) ViewFinder.find(inflate, R.id.Rl_upattributes) != null) {
                i = R.id.basic;
                // Each view that is kept is held in a local named after its id and passed by
                // position to the IapBinding constructor in the innermost block. Reordering those
                // constructor arguments would change which binding field receives which view,
                // without any compile error where the types match.
                TextView basic = (TextView) ViewFinder.find(inflate, R.id.basic);

                if (basic != null) {
                    i = R.id.btnSub;
                    // btnSub is a CardView. Later it receives the scheme's card background colour,
                    // serves as the card argument of the button animation, and gets the last click
                    // listener set in onCreate.
                    CardView cardView = (CardView) ViewFinder.find(inflate, R.id.btnSub);

                    if (cardView != null) {
                        i = R.id.bulkTickBasic;
                        // Each feature row has a basic tick and a premium tick, looked up as a
                        // pair. Every scheme tints both ticks of a row with the same colour, so
                        // the pair always matches visually.
                        ImageView bulkTickBasic = (ImageView) ViewFinder.find(inflate, R.id.bulkTickBasic);

                        if (bulkTickBasic != null) {
                            i = R.id.bulkTickPrem;
                            ImageView bulkTickPrem = (ImageView) ViewFinder.find(inflate, R.id.bulkTickPrem);

                            if (bulkTickPrem != null) {
                                // The field bound from it is read later as binding.content for the
                                // button animation.
                                i = R.id.content;
                                RippleBackground rippleBackground = (RippleBackground) ViewFinder.find(inflate, R.id.content);

                                if (rippleBackground != null) {
                                    // crossBtn and crossTwo are the two image exit controls. Both
                                    // are made invisible after setup, and the design-control
                                    // string decides whether one of them is handed to
                                    // showDelayedCloseButton.
                                    i = R.id.crossBtn;
                                    ImageView crossBtn = (ImageView) ViewFinder.find(inflate, R.id.crossBtn);

                                    if (crossBtn != null) {
                                        i = R.id.crossTwo;
                                        ImageView crossTwo = (ImageView) ViewFinder.find(inflate, R.id.crossTwo);

                                        if (crossTwo != null) {
                                            i = R.id.icTickTop;
                                            // icTickTop is the one image whose drawable each
                                            // scheme replaces with setImageResource rather than
                                            // tinting it, so its look depends on which drawable a
                                            // scheme picks.
                                            ImageView icTickTop = (ImageView) ViewFinder.find(inflate, R.id.icTickTop);

                                            if (icTickTop != null) {
                                                i = R.id.imgBulk;
                                                ImageView imgBulk = (ImageView) ViewFinder.find(inflate, R.id.imgBulk);

                                                if (imgBulk != null) {
                                                i = R.id.imgMedia;
                                                ImageView imgMedia = (ImageView) ViewFinder.find(inflate, R.id.imgMedia);

                                                if (imgMedia != null) {
                                                i = R.id.imgMsg;
                                                ImageView imgMsg = (ImageView) ViewFinder.find(inflate, R.id.imgMsg);

                                                if (imgMsg != null) {
                                                i = R.id.imgRemove;
                                                ImageView imgRemove = (ImageView) ViewFinder.find(inflate, R.id.imgRemove);

                                                if (imgRemove != null) {
                                                i = R.id.imgStatus;
                                                ImageView imgStatus = (ImageView) ViewFinder.find(inflate, R.id.imgStatus);

                                                if (imgStatus != null) {
                                                i = R.id.imgUnlimited;
                                                ImageView imgUnlimited = (ImageView) ViewFinder.find(inflate, R.id.imgUnlimited);

                                                if (imgUnlimited != null) {
                                                i = R.id.imgVIP;
                                                ImageView imgVIP = (ImageView) ViewFinder.find(inflate, R.id.imgVIP);

                                                if (imgVIP != null) {
                                                i = R.id.layoutBottom;
                                                if ((LinearLayout) ViewFinder.find(inflate, R.id.layoutBottom) != null) {
                                                i = R.id.layoutUnlimited;
                                                // layoutUnlimited is the only LinearLayout from this
                                                // chain that is kept. Each colour scheme sets it to
                                                // VISIBLE, so its visibility in the layout file
                                                // matters only until the scheme is applied.
                                                LinearLayout layoutUnlimited = (LinearLayout) ViewFinder.find(inflate, R.id.layoutUnlimited);

                                                if (layoutUnlimited != null) {
                                                i = R.id.llWeekly;
                                                if ((LinearLayout) ViewFinder.find(inflate, R.id.llWeekly) != null) {
                                                // The inflated root is cast here, inside the chain
                                                // after llWeekly is found. It then serves as the
                                                // content view and fills two positions of the
                                                // binding constructor.
                                                RelativeLayout relativeLayout2 = (RelativeLayout) inflate;
                                                i = R.id.mediaTickBasic;
                                                ImageView mediaTickBasic = (ImageView) ViewFinder.find(inflate, R.id.mediaTickBasic);

                                                if (mediaTickBasic != null) {
                                                i = R.id.mediaTickPrem;
                                                ImageView mediaTickPrem = (ImageView) ViewFinder.find(inflate, R.id.mediaTickPrem);

                                                if (mediaTickPrem != null) {
                                                i = R.id.msgTickBasic;
                                                ImageView msgTickBasic = (ImageView) ViewFinder.find(inflate, R.id.msgTickBasic);

                                                if (msgTickBasic != null) {
                                                i = R.id.msgTickPrem;
                                                ImageView msgTickPrem = (ImageView) ViewFinder.find(inflate, R.id.msgTickPrem);

                                                if (msgTickPrem != null) {
                                                i = R.id.premium;
                                                TextView premium = (TextView) ViewFinder.find(inflate, R.id.premium);

                                                if (premium != null) {
                                                i = R.id.privacyLink;
                                                // privacyLink is a TextView that later gets
                                                // LinkMovementMethod so that link spans in its text
                                                // respond to taps.
                                                TextView privacyLink = (TextView) ViewFinder.find(inflate, R.id.privacyLink);

                                                if (privacyLink != null) {
                                                i = R.id.removeTickBasic;
                                                ImageView removeTickBasic = (ImageView) ViewFinder.find(inflate, R.id.removeTickBasic);

                                                if (removeTickBasic != null) {
                                                i = R.id.removeTickPrem;
                                                ImageView removeTickPrem = (ImageView) ViewFinder.find(inflate, R.id.removeTickPrem);

                                                if (removeTickPrem != null) {
                                                i = R.id.rlData;
                                                if ((LinearLayout) ViewFinder.find(inflate, R.id.rlData) != null) {
                                                i = R.id.shine;
                                                // shine is fetched as a plain View with no cast. Its
                                                // only use below is as the second view argument to
                                                // IapHelper.startButtonAnimation, so the layout may
                                                // declare it as any kind of View.
                                                View shine = ViewFinder.find(inflate, R.id.shine);

                                                if (shine != null) {
                                                i = R.id.statusTickBasic;
                                                ImageView statusTickBasic = (ImageView) ViewFinder.find(inflate, R.id.statusTickBasic);

                                                if (statusTickBasic != null) {
                                                i = R.id.statusTickPrem;
                                                ImageView statusTickPrem = (ImageView) ViewFinder.find(inflate, R.id.statusTickPrem);

                                                if (statusTickPrem != null) {
                                                i = R.id.tableattributes;
                                                if ((RelativeLayout) ViewFinder.find(inflate, R.id.tableattributes) != null) {
                                                i = R.id.toolBar;
                                                if ((RelativeLayout) ViewFinder.find(inflate, R.id.toolBar) != null) {
                                                i = R.id.tryLimited;
                                                // tryLimited plays two roles. It can be the exit
                                                // control, depending on the design string, and each
                                                // colour scheme sets its text colour. After setup it
                                                // starts invisible like the two cross images.
                                                TextView tryLimited = (TextView) ViewFinder.find(inflate, R.id.tryLimited);

                                                if (tryLimited != null) {
                                                i = R.id.txtBulk;
                                                TextView txtBulk = (TextView) ViewFinder.find(inflate, R.id.txtBulk);

                                                if (txtBulk != null) {
                                                i = R.id.txtMedia;
                                                TextView txtMedia = (TextView) ViewFinder.find(inflate, R.id.txtMedia);

                                                if (txtMedia != null) {
                                                i = R.id.txtMsg;
                                                TextView txtMsg = (TextView) ViewFinder.find(inflate, R.id.txtMsg);

                                                if (txtMsg != null) {
                                                i = R.id.txtRemove;
                                                TextView txtRemove = (TextView) ViewFinder.find(inflate, R.id.txtRemove);

                                                if (txtRemove != null) {
                                                i = R.id.txtStart;
                                                // txtStart is the button label. Only the two-offer
                                                // branch rewrites its text; every scheme sets its
                                                // colour.
                                                TextView txtStart = (TextView) ViewFinder.find(inflate, R.id.txtStart);

                                                if (txtStart != null) {
                                                i = R.id.txtStartLikePro;
                                                TextView txtStartLikePro = (TextView) ViewFinder.find(inflate, R.id.txtStartLikePro);

                                                if (txtStartLikePro != null) {
                                                i = R.id.txtStatus;
                                                TextView txtStatus = (TextView) ViewFinder.find(inflate, R.id.txtStatus);

                                                if (txtStatus != null) {
                                                i = R.id.txtUnlimited;
                                                TextView txtUnlimited = (TextView) ViewFinder.find(inflate, R.id.txtUnlimited);

                                                if (txtUnlimited != null) {
                                                i = R.id.txtVIP;
                                                TextView txtVIP = (TextView) ViewFinder.find(inflate, R.id.txtVIP);

                                                if (txtVIP != null) {
                                                i = R.id.txtWeekly;
                                                TextView txtWeekly = (TextView) ViewFinder.find(inflate, R.id.txtWeekly);

                                                if (txtWeekly != null) {
                                                i = R.id.unLockAll;
                                                TextView unLockAll = (TextView) ViewFinder.find(inflate, R.id.unLockAll);

                                                if (unLockAll != null) {
                                                i = R.id.unlimitedDash;
                                                // unlimitedDash and unlimitedTick replace the
                                                // premium and basic tick pair on the unlimited row;
                                                // the schemes tint both alongside imgUnlimited.
                                                ImageView unlimitedDash = (ImageView) ViewFinder.find(inflate, R.id.unlimitedDash);

                                                if (unlimitedDash != null) {
                                                i = R.id.unlimitedTick;
                                                ImageView unlimitedTick = (ImageView) ViewFinder.find(inflate, R.id.unlimitedTick);

                                                if (unlimitedTick != null) {
                                                i = R.id.vipTickBasic;
                                                ImageView vipTickBasic = (ImageView) ViewFinder.find(inflate, R.id.vipTickBasic);

                                                if (vipTickBasic != null) {
                                                i = R.id.vipTickPrem;
                                                ImageView vipTickPrem = (ImageView) ViewFinder.find(inflate, R.id.vipTickPrem);

                                                if (vipTickPrem != null) {
                                                // The root view is passed twice, at the first and
                                                // eighteenth positions. The code below reads
                                                // binding.mainLayout for the screen background, so
                                                // whichever position feeds mainLayout decides which
                                                // view gets the scheme colour.
                                                IapBinding iapBinding = new IapBinding(relativeLayout2, basic, cardView, bulkTickBasic, bulkTickPrem, rippleBackground, crossBtn, crossTwo, icTickTop, imgBulk, imgMedia, imgMsg, imgRemove, imgStatus, imgUnlimited, imgVIP, layoutUnlimited, relativeLayout2, mediaTickBasic, mediaTickPrem, msgTickBasic, msgTickPrem, premium, privacyLink, removeTickBasic, removeTickPrem, shine, statusTickBasic, statusTickPrem, tryLimited, txtBulk, txtMedia, txtMsg, txtRemove, txtStart, txtStartLikePro, txtStatus, txtUnlimited, txtVIP, txtWeekly, unLockAll, unlimitedDash, unlimitedTick, vipTickBasic, vipTickPrem);
                                                // Stored in the field before setContentView and
                                                // before any step that reads it. Every later access
                                                // in this method reads the field again rather than
                                                // the local, each behind its own null check.
                                                binding = iapBinding;
                                                // The content view is set only after every required
                                                // view was found, so a failed lookup throws before
                                                // anything is shown.
                                                setContentView(relativeLayout2);
                                                // Preferences are created here, after the content
                                                // view is set and before billing starts. They are
                                                // first read much later, when the analytics event is
                                                // chosen.
                                                prefClass = new AppPrefs(this);
                                                BillingManager instance = BillingManager.instance;
                                                // Billing is initialised before the offer lookups
                                                // below. getOfferCount, getFormattedPrice and
                                                // getFreeTrialLabel are all given
                                                // BillingManager.pendingDetailsE, a static on the
                                                // same class, together with the singleton instance
                                                // fetched just above.
                                                instance.initBilling(this, false, WarmupCallable.FIRST_INSTANCE);

                                                // Chooses the weekly price wording from the number
                                                // of offers getOfferCount reports. With two offers,
                                                // txtStart reads START FREE TRIAL and the price
                                                // comes from index 1 plus the trial label. With one
                                                // offer, the price at index 0 is followed by /Week.
                                                // Any other count, including zero, leaves txtStart
                                                // as the layout set it and shows a fixed price
                                                // string. getOfferCount is called a second time for
                                                // the one-offer test, so both tests query
                                                // pendingDetailsE separately.
                                                if (instance.getOfferCount(BillingManager.pendingDetailsE) == 2) {
                                                    IapBinding iapBinding2 = binding;
                                                    // This null check is repeated before every access.
                                                    // If binding is null, throwUninitialized is called
                                                    // with the field name, and should that call return,
                                                    // throw null raises a NullPointerException, so
                                                    // execution cannot continue past a null binding.
                                                    // Here binding was assigned a few statements earlier
                                                    // in this method.
                                                    if (iapBinding2 == null) {
                                                        KotlinIntrinsics.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    // Only this branch writes txtStart; the other two
                                                    // leave whatever text the layout gives the button.
                                                    iapBinding2.txtStart.setText("START FREE TRIAL");
                                                    IapBinding iapBinding3 = binding;
                                                    if (iapBinding3 == null) {
                                                        KotlinIntrinsics.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    // The text is built from four parts in order: the
                                                    // formatted price of offer 1, the literal /Week
                                                    // after FREE, the trial label, and the word trial.
                                                    // If TextBuilder.concat joins its arguments in
                                                    // order, a price of $1.99 and a label of 3 days give
                                                    // $1.99/Week after FREE 3 days trial. Index 1 is
                                                    // used here, while the one-offer branch uses index
                                                    // 0.
                                                    iapBinding3.txtWeekly.setText(TextBuilder.concat(instance.getFormattedPrice(1, BillingManager.pendingDetailsE), "/Week after FREE ", instance.getFreeTrialLabel(BillingManager.pendingDetailsE), " trial"));
                                                } else if (instance.getOfferCount(BillingManager.pendingDetailsE) == 1) {
                                                    IapBinding iapBinding4 = binding;
                                                    if (iapBinding4 == null) {
                                                        KotlinIntrinsics.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    // The one-offer case reads index 0. If Joiner.concat
                                                    // joins its two arguments in order, a price of $2.49
                                                    // gives $2.49/Week.
                                                    iapBinding4.txtWeekly.setText(Joiner.concat(instance.getFormattedPrice(0, BillingManager.pendingDetailsE), "/Week"));
                                                } else {
                                                    IapBinding iapBinding5 = binding;
                                                    if (iapBinding5 == null) {
                                                        KotlinIntrinsics.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    // Fallback for any count other than 2 or 1. The text
                                                    // is a fixed literal and is not read from billing,
                                                    // so it does not change with store pricing.
                                                    iapBinding5.txtWeekly.setText("$ 3.99/Week");
                                                }

                                                IapBinding iapBinding6 = binding;
                                                if (iapBinding6 == null) {
                                                    KotlinIntrinsics.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                // LinkMovementMethod makes link spans in privacyLink
                                                // react to taps. Without it the links would still be
                                                // drawn but would do nothing when touched.
                                                iapBinding6.privacyLink.setMovementMethod(LinkMovementMethod.getInstance());

                                                IapBinding iapBinding7 = binding;
                                                if (iapBinding7 == null) {
                                                    KotlinIntrinsics.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                // 4 is View.INVISIBLE. All three exit controls start
                                                // hidden but keep their layout space. The design
                                                // switch below then hands one of them to
                                                // showDelayedCloseButton; the other two stay
                                                // invisible, and in the two cross cases tryLimited
                                                // is set to GONE.
                                                iapBinding7.crossTwo.setVisibility(4);
                                                IapBinding iapBinding8 = binding;
                                                if (iapBinding8 == null) {
                                                    KotlinIntrinsics.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                iapBinding8.crossBtn.setVisibility(4);
                                                IapBinding iapBinding9 = binding;
                                                if (iapBinding9 == null) {
                                                    KotlinIntrinsics.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                iapBinding9.tryLimited.setVisibility(4);

                                                // The activity typed as Context, passed to
                                                // ContextColors.getColor when the schemes resolve
                                                // colours and to IapHelper.logAnalyticsEvent for the
                                                // two events below.
                                                Context context = this;

                                                // Remote config picks which control lets the user leave the screen.
                                                String designControl = IapHelper.getRemoteString("IAP_Design_Control");
                                                // textView is shared by three cases of the switch,
                                                // and each of those cases assigns it before use.
                                                TextView textView;
                                                // A switch on a String calls hashCode on the value,
                                                // so a null result from getRemoteString throws
                                                // NullPointerException here. Matching is exact and
                                                // case-sensitive: Continue_Ads is not continue_ads,
                                                // so it falls to default, which behaves the same as
                                                // continue_ads.
                                                switch (designControl) {
                                                    case "continue_ads":
                                                        IapBinding iapBinding10 = binding;
                                                        if (iapBinding10 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // In the continue_ads case, tryLimited keeps its
                                                        // place, gets the ads wording and is the only view
                                                        // given the delayed-close treatment. The two cross
                                                        // images stay invisible.
                                                        iapBinding10.tryLimited.setText("OR CONTINUE WITH ADS");
                                                        // Reads tryLimited through the field again. The
                                                        // ternary yields null when binding is null, and the
                                                        // next check turns that into the
                                                        // uninitialized-binding failure, so a null here is
                                                        // reported against binding, not tryLimited.
                                                        textView = binding != null ? binding.tryLimited : null;
                                                        if (textView == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // checkNotNullValue gets the text binding.tryLimited
                                                        // as its label, so a failure would name the exact
                                                        // path that was null.
                                                        KotlinIntrinsics.checkNotNullValue(textView, "binding.tryLimited");
                                                        IapHelper.showDelayedCloseButton(textView);
                                                        break;
                                                    case "try_limited":
                                                        IapBinding iapBinding11 = binding;
                                                        if (iapBinding11 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // try_limited differs from continue_ads only in
                                                        // wording. The same tryLimited view is the exit
                                                        // control, and the crosses stay invisible.
                                                        iapBinding11.tryLimited.setText("OR TRY LIMITED VERSION");
                                                        textView = binding != null ? binding.tryLimited : null;
                                                        if (textView == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        KotlinIntrinsics.checkNotNullValue(textView, "binding.tryLimited");
                                                        IapHelper.showDelayedCloseButton(textView);
                                                        break;
                                                    case "cross_right":
                                                        IapBinding iapBinding12 = binding;
                                                        if (iapBinding12 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // In the cross_right case, the crossBtn image
                                                        // becomes the exit control. Its text view tryLimited
                                                        // is then removed from the layout entirely.
                                                        ImageView imageView = iapBinding12.crossBtn;
                                                        KotlinIntrinsics.checkNotNullValue(imageView, "binding.crossBtn");
                                                        IapHelper.showDelayedCloseButton(imageView);
                                                        IapBinding iapBinding101 = binding;
                                                        if (iapBinding101 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // 8 is View.GONE. Unlike the INVISIBLE set earlier,
                                                        // tryLimited now takes no space, so the surrounding
                                                        // views are laid out as if it were absent.
                                                        iapBinding101.tryLimited.setVisibility(8);
                                                        break;
                                                    case "cross_left":
                                                        IapBinding iapBinding13 = binding;
                                                        if (iapBinding13 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // cross_left mirrors cross_right but uses crossTwo
                                                        // instead of crossBtn. The two crosses are separate
                                                        // views, so which one appears is decided only by
                                                        // this string.
                                                        ImageView imageView2 = iapBinding13.crossTwo;
                                                        KotlinIntrinsics.checkNotNullValue(imageView2, "binding.crossTwo");
                                                        IapHelper.showDelayedCloseButton(imageView2);
                                                        IapBinding iapBinding102 = binding;
                                                        if (iapBinding102 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding102.tryLimited.setVisibility(8);
                                                        break;
                                                    default:
                                                        // Any other non-null value lands here and gets the
                                                        // same wording and delayed-close treatment as
                                                        // continue_ads.
                                                        IapBinding iapBinding14 = binding;
                                                        if (iapBinding14 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding14.tryLimited.setText("OR CONTINUE WITH ADS");
                                                        textView = binding != null ? binding.tryLimited : null;
                                                        if (textView == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        KotlinIntrinsics.checkNotNullValue(textView, "binding.tryLimited");
                                                        IapHelper.showDelayedCloseButton(textView);
                                                        break;
                                                }

                                                IapBinding iapBinding15 = binding;
                                                if (iapBinding15 == null) {
                                                    KotlinIntrinsics.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                // The ripple container is read from the binding
                                                // here, after the exit control has been chosen, and
                                                // goes to the animation helper together with the
                                                // shine view and the btnSub card.
                                                RippleBackground rippleBackground2 = iapBinding15.content;
                                                KotlinIntrinsics.checkNotNullValue(rippleBackground2, "binding.content");
                                                IapBinding iapBinding16 = binding;
                                                if (iapBinding16 == null) {
                                                    KotlinIntrinsics.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                View view = iapBinding16.shine;
                                                KotlinIntrinsics.checkNotNullValue(view, "binding.shine");
                                                IapBinding iapBinding17 = binding;
                                                if (iapBinding17 == null) {
                                                    KotlinIntrinsics.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                CardView cardView2 = iapBinding17.btnSub;
                                                KotlinIntrinsics.checkNotNullValue(cardView2, "binding.btnSub");
                                                // Arguments go in order: this activity, the literal
                                                // activity, then ripple, shine and card. shine is
                                                // typed as View and a CardView is also a View, so
                                                // swapping those two arguments would still compile
                                                // while passing the views in the wrong roles.
                                                IapHelper.startButtonAnimation(this, "activity", rippleBackground2, view, cardView2);

                                                // Remote config picks the colour scheme; anything unknown falls back to white.
                                                String screenBg = IapHelper.getRemoteString("iap_screens_bg");
                                                // The same null rule as the design switch applies: a
                                                // null iap_screens_bg throws here. The scheme
                                                // changes only colours, tints, the top tick drawable
                                                // and the visibility of layoutUnlimited. It never
                                                // changes the visibility of the exit controls chosen
                                                // above.
                                                switch (screenBg) {
                                                    // The green scheme uses a colorPrimary background
                                                    // with white content. Unlike black, it also tints
                                                    // both cross images with ic_close_color and uses the
                                                    // tick_top_white drawable. It reverses the button
                                                    // pair, giving a white card with colorPrimary
                                                    // txtStart.
                                                    case "green":
                                                        IapBinding iapBinding18 = binding;
                                                        if (iapBinding18 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // Every scheme, including applyDefaultTheme, sets
                                                        // layoutUnlimited to VISIBLE, so this view is shown
                                                        // whichever scheme is chosen.
                                                        iapBinding18.layoutUnlimited.setVisibility(View.VISIBLE);
                                                        IapBinding iapBinding19 = binding;
                                                        if (iapBinding19 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // mainLayout's background defines the scheme:
                                                        // colorPrimary here, black in the black scheme, and
                                                        // white in applyDefaultTheme.
                                                        iapBinding19.mainLayout.setBackgroundColor(ContextColors.getColor(context, R.color.colorPrimary));
                                                        IapBinding iapBinding20 = binding;
                                                        if (iapBinding20 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView3 = iapBinding20.crossBtn;
                                                        KotlinIntrinsics.checkNotNullValue(imageView3, "binding.crossBtn");
                                                        // Only this scheme tints the crosses. In the black
                                                        // and default schemes the two cross images keep
                                                        // whatever tint the layout gives them.
                                                        tintIcon(imageView3, R.color.ic_close_color);
                                                        IapBinding iapBinding21 = binding;
                                                        if (iapBinding21 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView4 = iapBinding21.crossTwo;
                                                        KotlinIntrinsics.checkNotNullValue(imageView4, "binding.crossTwo");
                                                        tintIcon(imageView4, R.color.ic_close_color);
                                                        IapBinding iapBinding22 = binding;
                                                        if (iapBinding22 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // This scheme uses a white tick drawable; the black
                                                        // and default schemes both use ic_main_tick_prem.
                                                        iapBinding22.icTickTop.setImageResource(R.drawable.tick_top_white);
                                                        IapBinding iapBinding23 = binding;
                                                        if (iapBinding23 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView5 = iapBinding23.imgMsg;
                                                        KotlinIntrinsics.checkNotNullValue(imageView5, "binding.imgMsg");
                                                        // From here each feature row (message, unlimited,
                                                        // media, status, remove, VIP and bulk) gets its icon
                                                        // and both tick images tinted white and its label
                                                        // set to white. The black scheme touches the same
                                                        // views but tints images colorPrimary, so a new row
                                                        // has to be added to all three schemes.
                                                        tintIcon(imageView5, R.color.white);
                                                        IapBinding iapBinding24 = binding;
                                                        if (iapBinding24 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView6 = iapBinding24.msgTickPrem;
                                                        KotlinIntrinsics.checkNotNullValue(imageView6, "binding.msgTickPrem");
                                                        tintIcon(imageView6, R.color.white);
                                                        IapBinding iapBinding25 = binding;
                                                        if (iapBinding25 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView7 = iapBinding25.msgTickBasic;
                                                        KotlinIntrinsics.checkNotNullValue(imageView7, "binding.msgTickBasic");
                                                        tintIcon(imageView7, R.color.white);
                                                        IapBinding iapBinding26 = binding;
                                                        if (iapBinding26 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // Text colours go through setTextColor with a colour
                                                        // already resolved by ContextColors.getColor.
                                                        // setTextColor(int) takes an ARGB value, so passing
                                                        // the resource id itself would be read as a colour
                                                        // number.
                                                        iapBinding26.txtMsg.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding27 = binding;
                                                        if (iapBinding27 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // The unlimited row has no premium and basic tick
                                                        // pair. Its label, icon, unlimitedTick and
                                                        // unlimitedDash are themed together instead, and its
                                                        // label is set before its images, unlike the message
                                                        // row.
                                                        iapBinding27.txtUnlimited.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding28 = binding;
                                                        if (iapBinding28 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView8 = iapBinding28.imgUnlimited;
                                                        KotlinIntrinsics.checkNotNullValue(imageView8, "binding.imgUnlimited");
                                                        tintIcon(imageView8, R.color.white);
                                                        IapBinding iapBinding29 = binding;
                                                        if (iapBinding29 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView9 = iapBinding29.unlimitedTick;
                                                        KotlinIntrinsics.checkNotNullValue(imageView9, "binding.unlimitedTick");
                                                        tintIcon(imageView9, R.color.white);
                                                        IapBinding iapBinding30 = binding;
                                                        if (iapBinding30 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView10 = iapBinding30.unlimitedDash;
                                                        KotlinIntrinsics.checkNotNullValue(imageView10, "binding.unlimitedDash");
                                                        tintIcon(imageView10, R.color.white);
                                                        IapBinding iapBinding31 = binding;
                                                        if (iapBinding31 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView11 = iapBinding31.imgMedia;
                                                        KotlinIntrinsics.checkNotNullValue(imageView11, "binding.imgMedia");
                                                        tintIcon(imageView11, R.color.white);
                                                        IapBinding iapBinding32 = binding;
                                                        if (iapBinding32 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView12 = iapBinding32.mediaTickPrem;
                                                        KotlinIntrinsics.checkNotNullValue(imageView12, "binding.mediaTickPrem");
                                                        tintIcon(imageView12, R.color.white);
                                                        IapBinding iapBinding33 = binding;
                                                        if (iapBinding33 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView13 = iapBinding33.mediaTickBasic;
                                                        KotlinIntrinsics.checkNotNullValue(imageView13, "binding.mediaTickBasic");
                                                        tintIcon(imageView13, R.color.white);
                                                        IapBinding iapBinding34 = binding;
                                                        if (iapBinding34 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding34.txtMedia.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding35 = binding;
                                                        if (iapBinding35 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView14 = iapBinding35.imgStatus;
                                                        KotlinIntrinsics.checkNotNullValue(imageView14, "binding.imgStatus");
                                                        tintIcon(imageView14, R.color.white);
                                                        IapBinding iapBinding36 = binding;
                                                        if (iapBinding36 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding36.txtStatus.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding37 = binding;
                                                        if (iapBinding37 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView15 = iapBinding37.statusTickPrem;
                                                        KotlinIntrinsics.checkNotNullValue(imageView15, "binding.statusTickPrem");
                                                        tintIcon(imageView15, R.color.white);
                                                        IapBinding iapBinding38 = binding;
                                                        if (iapBinding38 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView16 = iapBinding38.statusTickBasic;
                                                        KotlinIntrinsics.checkNotNullValue(imageView16, "binding.statusTickBasic");
                                                        tintIcon(imageView16, R.color.white);
                                                        IapBinding iapBinding39 = binding;
                                                        if (iapBinding39 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView17 = iapBinding39.imgRemove;
                                                        KotlinIntrinsics.checkNotNullValue(imageView17, "binding.imgRemove");
                                                        tintIcon(imageView17, R.color.white);
                                                        IapBinding iapBinding40 = binding;
                                                        if (iapBinding40 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding40.txtRemove.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding41 = binding;
                                                        if (iapBinding41 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView18 = iapBinding41.removeTickPrem;
                                                        KotlinIntrinsics.checkNotNullValue(imageView18, "binding.removeTickPrem");
                                                        tintIcon(imageView18, R.color.white);
                                                        IapBinding iapBinding42 = binding;
                                                        if (iapBinding42 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView19 = iapBinding42.removeTickBasic;
                                                        KotlinIntrinsics.checkNotNullValue(imageView19, "binding.removeTickBasic");
                                                        tintIcon(imageView19, R.color.white);
                                                        IapBinding iapBinding43 = binding;
                                                        if (iapBinding43 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView20 = iapBinding43.imgVIP;
                                                        KotlinIntrinsics.checkNotNullValue(imageView20, "binding.imgVIP");
                                                        tintIcon(imageView20, R.color.white);
                                                        IapBinding iapBinding44 = binding;
                                                        if (iapBinding44 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding44.txtVIP.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding45 = binding;
                                                        if (iapBinding45 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView21 = iapBinding45.vipTickPrem;
                                                        KotlinIntrinsics.checkNotNullValue(imageView21, "binding.vipTickPrem");
                                                        tintIcon(imageView21, R.color.white);
                                                        IapBinding iapBinding46 = binding;
                                                        if (iapBinding46 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView22 = iapBinding46.vipTickBasic;
                                                        KotlinIntrinsics.checkNotNullValue(imageView22, "binding.vipTickBasic");
                                                        tintIcon(imageView22, R.color.white);
                                                        IapBinding iapBinding47 = binding;
                                                        if (iapBinding47 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView23 = iapBinding47.imgBulk;
                                                        KotlinIntrinsics.checkNotNullValue(imageView23, "binding.imgBulk");
                                                        tintIcon(imageView23, R.color.white);
                                                        IapBinding iapBinding48 = binding;
                                                        if (iapBinding48 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding48.txtBulk.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding49 = binding;
                                                        if (iapBinding49 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView24 = iapBinding49.bulkTickPrem;
                                                        KotlinIntrinsics.checkNotNullValue(imageView24, "binding.bulkTickPrem");
                                                        tintIcon(imageView24, R.color.white);
                                                        IapBinding iapBinding50 = binding;
                                                        if (iapBinding50 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView25 = iapBinding50.bulkTickBasic;
                                                        KotlinIntrinsics.checkNotNullValue(imageView25, "binding.bulkTickBasic");
                                                        tintIcon(imageView25, R.color.white);
                                                        IapBinding iapBinding51 = binding;
                                                        if (iapBinding51 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // The card background is white here, and txtStart
                                                        // gets colorPrimary below, so the button label
                                                        // contrasts with the card. The black and default
                                                        // schemes both use a colorPrimary card with white
                                                        // txtStart.
                                                        iapBinding51.btnSub.setCardBackgroundColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding52 = binding;
                                                        if (iapBinding52 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // tryLimited is white in both dark schemes and black
                                                        // in the default one. This sets only its colour,
                                                        // whatever its visibility.
                                                        iapBinding52.tryLimited.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding53 = binding;
                                                        if (iapBinding53 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding53.txtStart.setTextColor(ContextColors.getColor(context, R.color.colorPrimary));
                                                        IapBinding iapBinding54 = binding;
                                                        if (iapBinding54 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // premium, basic and unLockAll are white in both
                                                        // dark schemes but gray in applyDefaultTheme.
                                                        iapBinding54.premium.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding55 = binding;
                                                        if (iapBinding55 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding55.basic.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding56 = binding;
                                                        if (iapBinding56 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding56.unLockAll.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding103 = binding;
                                                        if (iapBinding103 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // txtStartLikePro follows the label colour of the
                                                        // scheme: white here and in black, black in the
                                                        // default.
                                                        iapBinding103.txtStartLikePro.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        break;
                                                    // The black scheme uses a black background with
                                                    // colorPrimary images and white text. Unlike green,
                                                    // it leaves the cross images untinted and uses
                                                    // ic_main_tick_prem, the same drawable as the
                                                    // default scheme.
                                                    case "black":
                                                        IapBinding iapBinding57 = binding;
                                                        if (iapBinding57 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding57.layoutUnlimited.setVisibility(View.VISIBLE);
                                                        IapBinding iapBinding58 = binding;
                                                        if (iapBinding58 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding58.mainLayout.setBackgroundColor(ContextColors.getColor(context, R.color.black));
                                                        IapBinding iapBinding59 = binding;
                                                        if (iapBinding59 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding59.icTickTop.setImageResource(R.drawable.ic_main_tick_prem);
                                                        IapBinding iapBinding60 = binding;
                                                        if (iapBinding60 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView46 = iapBinding60.imgMsg;
                                                        KotlinIntrinsics.checkNotNullValue(imageView46, "binding.imgMsg");
                                                        // In this scheme images are tinted colorPrimary
                                                        // while labels stay white. applyDefaultTheme keeps
                                                        // the same colorPrimary images but switches labels
                                                        // to black.
                                                        tintIcon(imageView46, R.color.colorPrimary);
                                                        IapBinding iapBinding61 = binding;
                                                        if (iapBinding61 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView26 = iapBinding61.msgTickPrem;
                                                        KotlinIntrinsics.checkNotNullValue(imageView26, "binding.msgTickPrem");
                                                        tintIcon(imageView26, R.color.colorPrimary);
                                                        IapBinding iapBinding62 = binding;
                                                        if (iapBinding62 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView27 = iapBinding62.msgTickBasic;
                                                        KotlinIntrinsics.checkNotNullValue(imageView27, "binding.msgTickBasic");
                                                        tintIcon(imageView27, R.color.colorPrimary);
                                                        IapBinding iapBinding63 = binding;
                                                        if (iapBinding63 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding63.txtMsg.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding64 = binding;
                                                        if (iapBinding64 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // As in the green scheme, the unlimited row sets its
                                                        // label before its three images, which here are
                                                        // tinted colorPrimary.
                                                        iapBinding64.txtUnlimited.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding65 = binding;
                                                        if (iapBinding65 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView28 = iapBinding65.imgUnlimited;
                                                        KotlinIntrinsics.checkNotNullValue(imageView28, "binding.imgUnlimited");
                                                        tintIcon(imageView28, R.color.colorPrimary);
                                                        IapBinding iapBinding66 = binding;
                                                        if (iapBinding66 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView29 = iapBinding66.unlimitedTick;
                                                        KotlinIntrinsics.checkNotNullValue(imageView29, "binding.unlimitedTick");
                                                        tintIcon(imageView29, R.color.colorPrimary);
                                                        IapBinding iapBinding67 = binding;
                                                        if (iapBinding67 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView30 = iapBinding67.unlimitedDash;
                                                        KotlinIntrinsics.checkNotNullValue(imageView30, "binding.unlimitedDash");
                                                        tintIcon(imageView30, R.color.colorPrimary);
                                                        IapBinding iapBinding68 = binding;
                                                        if (iapBinding68 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView31 = iapBinding68.imgMedia;
                                                        KotlinIntrinsics.checkNotNullValue(imageView31, "binding.imgMedia");
                                                        tintIcon(imageView31, R.color.colorPrimary);
                                                        IapBinding iapBinding69 = binding;
                                                        if (iapBinding69 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView32 = iapBinding69.mediaTickPrem;
                                                        KotlinIntrinsics.checkNotNullValue(imageView32, "binding.mediaTickPrem");
                                                        tintIcon(imageView32, R.color.colorPrimary);
                                                        IapBinding iapBinding70 = binding;
                                                        if (iapBinding70 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView33 = iapBinding70.mediaTickBasic;
                                                        KotlinIntrinsics.checkNotNullValue(imageView33, "binding.mediaTickBasic");
                                                        tintIcon(imageView33, R.color.colorPrimary);
                                                        IapBinding iapBinding71 = binding;
                                                        if (iapBinding71 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding71.txtMedia.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding72 = binding;
                                                        if (iapBinding72 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView34 = iapBinding72.imgStatus;
                                                        KotlinIntrinsics.checkNotNullValue(imageView34, "binding.imgStatus");
                                                        tintIcon(imageView34, R.color.colorPrimary);
                                                        IapBinding iapBinding73 = binding;
                                                        if (iapBinding73 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding73.txtStatus.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding74 = binding;
                                                        if (iapBinding74 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView35 = iapBinding74.statusTickPrem;
                                                        KotlinIntrinsics.checkNotNullValue(imageView35, "binding.statusTickPrem");
                                                        tintIcon(imageView35, R.color.colorPrimary);
                                                        IapBinding iapBinding75 = binding;
                                                        if (iapBinding75 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView36 = iapBinding75.statusTickBasic;
                                                        KotlinIntrinsics.checkNotNullValue(imageView36, "binding.statusTickBasic");
                                                        tintIcon(imageView36, R.color.colorPrimary);
                                                        IapBinding iapBinding76 = binding;
                                                        if (iapBinding76 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView37 = iapBinding76.imgRemove;
                                                        KotlinIntrinsics.checkNotNullValue(imageView37, "binding.imgRemove");
                                                        tintIcon(imageView37, R.color.colorPrimary);
                                                        IapBinding iapBinding77 = binding;
                                                        if (iapBinding77 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding77.txtRemove.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding78 = binding;
                                                        if (iapBinding78 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView38 = iapBinding78.removeTickPrem;
                                                        KotlinIntrinsics.checkNotNullValue(imageView38, "binding.removeTickPrem");
                                                        tintIcon(imageView38, R.color.colorPrimary);
                                                        IapBinding iapBinding79 = binding;
                                                        if (iapBinding79 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView39 = iapBinding79.removeTickBasic;
                                                        KotlinIntrinsics.checkNotNullValue(imageView39, "binding.removeTickBasic");
                                                        tintIcon(imageView39, R.color.colorPrimary);
                                                        IapBinding iapBinding80 = binding;
                                                        if (iapBinding80 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView40 = iapBinding80.imgVIP;
                                                        KotlinIntrinsics.checkNotNullValue(imageView40, "binding.imgVIP");
                                                        tintIcon(imageView40, R.color.colorPrimary);
                                                        IapBinding iapBinding81 = binding;
                                                        if (iapBinding81 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding81.txtVIP.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding82 = binding;
                                                        if (iapBinding82 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView41 = iapBinding82.vipTickPrem;
                                                        KotlinIntrinsics.checkNotNullValue(imageView41, "binding.vipTickPrem");
                                                        tintIcon(imageView41, R.color.colorPrimary);
                                                        IapBinding iapBinding83 = binding;
                                                        if (iapBinding83 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView42 = iapBinding83.vipTickBasic;
                                                        KotlinIntrinsics.checkNotNullValue(imageView42, "binding.vipTickBasic");
                                                        tintIcon(imageView42, R.color.colorPrimary);
                                                        IapBinding iapBinding84 = binding;
                                                        if (iapBinding84 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView43 = iapBinding84.imgBulk;
                                                        KotlinIntrinsics.checkNotNullValue(imageView43, "binding.imgBulk");
                                                        tintIcon(imageView43, R.color.colorPrimary);
                                                        IapBinding iapBinding85 = binding;
                                                        if (iapBinding85 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding85.txtBulk.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding86 = binding;
                                                        if (iapBinding86 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView44 = iapBinding86.bulkTickPrem;
                                                        KotlinIntrinsics.checkNotNullValue(imageView44, "binding.bulkTickPrem");
                                                        tintIcon(imageView44, R.color.colorPrimary);
                                                        IapBinding iapBinding87 = binding;
                                                        if (iapBinding87 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ImageView imageView45 = iapBinding87.bulkTickBasic;
                                                        KotlinIntrinsics.checkNotNullValue(imageView45, "binding.bulkTickBasic");
                                                        tintIcon(imageView45, R.color.colorPrimary);
                                                        IapBinding iapBinding88 = binding;
                                                        if (iapBinding88 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // The card becomes colorPrimary with white txtStart,
                                                        // the same pair the default scheme uses, and the
                                                        // reverse of green.
                                                        iapBinding88.btnSub.setCardBackgroundColor(ContextColors.getColor(context, R.color.colorPrimary));
                                                        IapBinding iapBinding89 = binding;
                                                        if (iapBinding89 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding89.tryLimited.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding90 = binding;
                                                        if (iapBinding90 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding90.txtStart.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding91 = binding;
                                                        if (iapBinding91 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding91.premium.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding92 = binding;
                                                        if (iapBinding92 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding92.basic.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding93 = binding;
                                                        if (iapBinding93 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding93.unLockAll.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        IapBinding iapBinding104 = binding;
                                                        if (iapBinding104 == null) {
                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        iapBinding104.txtStartLikePro.setTextColor(ContextColors.getColor(context, R.color.white));
                                                        break;
                                                    // white and any unmatched value both call
                                                    // applyDefaultTheme, so the two paths give an
                                                    // identical result.
                                                    case "white":
                                                        applyDefaultTheme();
                                                        break;
                                                    default:
                                                        applyDefaultTheme();
                                                        break;
                                                }

                                                IapBinding iapBinding94 = binding;
                                                if (iapBinding94 == null) {
                                                    KotlinIntrinsics.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                TextView tryLimited1 = iapBinding94.tryLimited;
                                                // Click listeners are attached after all visual
                                                // setup. Each listener object is built with this
                                                // activity and an integer argument; what a tap does
                                                // depends on the listener class and that integer.
                                                tryLimited1.setOnClickListener(new MultiActionClickListener(this, 1));
                                                IapBinding iapBinding95 = binding;
                                                if (iapBinding95 == null) {
                                                    KotlinIntrinsics.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                ImageView crossTwo2 = iapBinding95.crossTwo;
                                                crossTwo2.setOnClickListener(new MediaActionClickListener(this, 0));
                                                IapBinding iapBinding96 = binding;
                                                if (iapBinding96 == null) {
                                                    KotlinIntrinsics.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                ImageView crossBtn2 = iapBinding96.crossBtn;
                                                crossBtn2.setOnClickListener(new MultiActionClickListener2(this, 0));
                                                AppPrefs appPrefs = prefClass;
                                                // prefClass was assigned after setContentView, so
                                                // this check only fails if the field has been reset
                                                // since.
                                                if (appPrefs == null) {
                                                    KotlinIntrinsics.throwUninitialized("prefClass");
                                                    throw null;
                                                }

                                                // The event name comes from the premium-seen flag,
                                                // read before setPremiumSeen runs below. When
                                                // isPremiumSeen returns false the event is
                                                // IAP_Inside_First, and when it returns true it is
                                                // IAP_Inside_Next, so the event reflects the flag as
                                                // it stood when this screen opened.
                                                IapHelper.logAnalyticsEvent(context, !appPrefs.isPremiumSeen() ? "IAP_Inside_First" : "IAP_Inside_Next");
                                                // This second event is logged on every run of
                                                // onCreate whatever the flag says, so each showing
                                                // sends two analytics events.
                                                IapHelper.logAnalyticsEvent(context, "EX_inside_premium_screen_show");
                                                AppPrefs appPrefs2 = prefClass;
                                                if (appPrefs2 == null) {
                                                    KotlinIntrinsics.throwUninitialized("prefClass");
                                                    throw null;
                                                }
                                                // Written after the event above has been chosen.
                                                // Moving this call above the read would change which
                                                // event the current showing logs.
                                                appPrefs2.setPremiumSeen();
                                                IapBinding iapBinding97 = binding;
                                                if (iapBinding97 == null) {
                                                    KotlinIntrinsics.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                TextView tryLimited2 = iapBinding97.tryLimited;
                                                // tryLimited, crossTwo and crossBtn get their
                                                // listeners here whether or not the design string
                                                // made them the exit control. A listener on a view
                                                // that is INVISIBLE or GONE receives no taps while
                                                // it stays that way.
                                                tryLimited2.setOnClickListener(new ToggleClickListener(this, 1));
                                                IapBinding iapBinding98 = binding;
                                                if (iapBinding98 == null) {
                                                    KotlinIntrinsics.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                ImageView crossTwo3 = iapBinding98.crossTwo;
                                                crossTwo3.setOnClickListener(new NavigationClickListener(this, 1));
                                                IapBinding iapBinding99 = binding;
                                                if (iapBinding99 == null) {
                                                    KotlinIntrinsics.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                ImageView crossBtn3 = iapBinding99.crossBtn;
                                                crossBtn3.setOnClickListener(new SelectionClickListener(this, 1));
                                                IapBinding iapBinding100 = binding;
                                                if (iapBinding100 == null) {
                                                    KotlinIntrinsics.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                // The subscribe card is wired last; its listener is
                                                // built with this activity and 2.
                                                iapBinding100.btnSub.setOnClickListener(new ButtonClickListener(this, 2));
                                                // Successful setup returns from inside the innermost
                                                // lookup block. The exception code after the chain
                                                // therefore runs only when some lookup returned
                                                // null.
                                                return;
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id of the lookup that failed, because each step assigns i before its
        // lookup and the chain stops at the first null. getResourceName returns the
        // package:type/entry form, so a missing crossBtn gives a message ending in id/crossBtn.
        String resourceName = inflate.getResources().getResourceName(i);
        // The failure is a NullPointerException carrying that message. At this point binding is
        // still unassigned and setContentView has not been called.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * White scheme, used when iap_screens_bg is white or any unmatched non-null value. Each step
     * reads binding and throws naming it if null, so this method can run only after onCreate has
     * built the binding. Images are tinted colorPrimary, feature labels and tryLimited are black,
     * premium, basic and unLockAll are gray, and the button shows white text on a colorPrimary
     * card.
     */
    public final void applyDefaultTheme() {
        IapBinding iapBinding = binding;
        if (iapBinding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        // Matches the other two schemes: layoutUnlimited is shown whichever scheme is chosen.
        iapBinding.layoutUnlimited.setVisibility(View.VISIBLE);
        IapBinding iapBinding2 = binding;
        if (iapBinding2 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        // The white background is what makes the black labels and gray headers below readable; the
        // dark schemes pair their backgrounds with white text instead.
        iapBinding2.mainLayout.setBackgroundColor(ContextColors.getColor(this, R.color.white));
        IapBinding iapBinding3 = binding;
        if (iapBinding3 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        // The same tick drawable as the black scheme; only green uses tick_top_white.
        iapBinding3.icTickTop.setImageResource(R.drawable.ic_main_tick_prem);
        IapBinding iapBinding4 = binding;
        if (iapBinding4 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView = iapBinding4.imgMsg;
        KotlinIntrinsics.checkNotNullValue(imageView, "binding.imgMsg");
        // Every icon and tick in this method is tinted through tintIcon with colorPrimary, so
        // changing that colour resource changes all feature images at once in both this scheme and
        // black.
        tintIcon(imageView, R.color.colorPrimary);
        IapBinding iapBinding5 = binding;
        if (iapBinding5 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView2 = iapBinding5.msgTickPrem;
        KotlinIntrinsics.checkNotNullValue(imageView2, "binding.msgTickPrem");
        tintIcon(imageView2, R.color.colorPrimary);
        IapBinding iapBinding6 = binding;
        if (iapBinding6 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView3 = iapBinding6.msgTickBasic;
        KotlinIntrinsics.checkNotNullValue(imageView3, "binding.msgTickBasic");
        tintIcon(imageView3, R.color.colorPrimary);
        IapBinding iapBinding7 = binding;
        if (iapBinding7 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        // Feature labels are black here because the background is white; both dark schemes set
        // them white.
        iapBinding7.txtMsg.setTextColor(ContextColors.getColor(this, R.color.black));
        IapBinding iapBinding8 = binding;
        if (iapBinding8 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView4 = iapBinding8.imgMedia;
        KotlinIntrinsics.checkNotNullValue(imageView4, "binding.imgMedia");
        tintIcon(imageView4, R.color.colorPrimary);
        IapBinding iapBinding9 = binding;
        if (iapBinding9 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView5 = iapBinding9.mediaTickPrem;
        KotlinIntrinsics.checkNotNullValue(imageView5, "binding.mediaTickPrem");
        tintIcon(imageView5, R.color.colorPrimary);
        IapBinding iapBinding10 = binding;
        if (iapBinding10 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView6 = iapBinding10.mediaTickBasic;
        KotlinIntrinsics.checkNotNullValue(imageView6, "binding.mediaTickBasic");
        tintIcon(imageView6, R.color.colorPrimary);
        IapBinding iapBinding11 = binding;
        if (iapBinding11 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        iapBinding11.txtMedia.setTextColor(ContextColors.getColor(this, R.color.black));
        IapBinding iapBinding12 = binding;
        if (iapBinding12 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        // The unlimited row's label is set before its three images here too, matching the order in
        // the inline schemes.
        iapBinding12.txtUnlimited.setTextColor(ContextColors.getColor(this, R.color.black));
        IapBinding iapBinding13 = binding;
        if (iapBinding13 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView7 = iapBinding13.imgUnlimited;
        KotlinIntrinsics.checkNotNullValue(imageView7, "binding.imgUnlimited");
        tintIcon(imageView7, R.color.colorPrimary);
        IapBinding iapBinding14 = binding;
        if (iapBinding14 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView8 = iapBinding14.unlimitedTick;
        KotlinIntrinsics.checkNotNullValue(imageView8, "binding.unlimitedTick");
        tintIcon(imageView8, R.color.colorPrimary);
        IapBinding iapBinding15 = binding;
        if (iapBinding15 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        // unlimitedDash is tinted like the ticks, so the unlimited row keeps one colour across its
        // icon, tick and dash.
        ImageView imageView9 = iapBinding15.unlimitedDash;
        KotlinIntrinsics.checkNotNullValue(imageView9, "binding.unlimitedDash");
        tintIcon(imageView9, R.color.colorPrimary);
        IapBinding iapBinding16 = binding;
        if (iapBinding16 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView10 = iapBinding16.imgStatus;
        KotlinIntrinsics.checkNotNullValue(imageView10, "binding.imgStatus");
        tintIcon(imageView10, R.color.colorPrimary);
        IapBinding iapBinding17 = binding;
        if (iapBinding17 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        iapBinding17.txtStatus.setTextColor(ContextColors.getColor(this, R.color.black));
        IapBinding iapBinding18 = binding;
        if (iapBinding18 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView11 = iapBinding18.statusTickPrem;
        KotlinIntrinsics.checkNotNullValue(imageView11, "binding.statusTickPrem");
        tintIcon(imageView11, R.color.colorPrimary);
        IapBinding iapBinding19 = binding;
        if (iapBinding19 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView12 = iapBinding19.statusTickBasic;
        KotlinIntrinsics.checkNotNullValue(imageView12, "binding.statusTickBasic");
        tintIcon(imageView12, R.color.colorPrimary);
        IapBinding iapBinding20 = binding;
        if (iapBinding20 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView13 = iapBinding20.imgRemove;
        KotlinIntrinsics.checkNotNullValue(imageView13, "binding.imgRemove");
        tintIcon(imageView13, R.color.colorPrimary);
        IapBinding iapBinding21 = binding;
        if (iapBinding21 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        iapBinding21.txtRemove.setTextColor(ContextColors.getColor(this, R.color.black));
        IapBinding iapBinding22 = binding;
        if (iapBinding22 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView14 = iapBinding22.removeTickPrem;
        KotlinIntrinsics.checkNotNullValue(imageView14, "binding.removeTickPrem");
        tintIcon(imageView14, R.color.colorPrimary);
        IapBinding iapBinding23 = binding;
        if (iapBinding23 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView15 = iapBinding23.removeTickBasic;
        KotlinIntrinsics.checkNotNullValue(imageView15, "binding.removeTickBasic");
        tintIcon(imageView15, R.color.colorPrimary);
        IapBinding iapBinding24 = binding;
        if (iapBinding24 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView16 = iapBinding24.imgVIP;
        KotlinIntrinsics.checkNotNullValue(imageView16, "binding.imgVIP");
        tintIcon(imageView16, R.color.colorPrimary);
        IapBinding iapBinding25 = binding;
        if (iapBinding25 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        iapBinding25.txtVIP.setTextColor(ContextColors.getColor(this, R.color.black));
        IapBinding iapBinding26 = binding;
        if (iapBinding26 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView17 = iapBinding26.vipTickPrem;
        KotlinIntrinsics.checkNotNullValue(imageView17, "binding.vipTickPrem");
        tintIcon(imageView17, R.color.colorPrimary);
        IapBinding iapBinding27 = binding;
        if (iapBinding27 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView18 = iapBinding27.vipTickBasic;
        KotlinIntrinsics.checkNotNullValue(imageView18, "binding.vipTickBasic");
        tintIcon(imageView18, R.color.colorPrimary);
        IapBinding iapBinding28 = binding;
        if (iapBinding28 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView19 = iapBinding28.imgBulk;
        KotlinIntrinsics.checkNotNullValue(imageView19, "binding.imgBulk");
        tintIcon(imageView19, R.color.colorPrimary);
        IapBinding iapBinding29 = binding;
        if (iapBinding29 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        iapBinding29.txtBulk.setTextColor(ContextColors.getColor(this, R.color.black));
        IapBinding iapBinding30 = binding;
        if (iapBinding30 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView20 = iapBinding30.bulkTickPrem;
        KotlinIntrinsics.checkNotNullValue(imageView20, "binding.bulkTickPrem");
        tintIcon(imageView20, R.color.colorPrimary);
        IapBinding iapBinding31 = binding;
        if (iapBinding31 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView21 = iapBinding31.bulkTickBasic;
        KotlinIntrinsics.checkNotNullValue(imageView21, "binding.bulkTickBasic");
        tintIcon(imageView21, R.color.colorPrimary);
        IapBinding iapBinding32 = binding;
        if (iapBinding32 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        // The card is colorPrimary with white txtStart, the same pair as the black scheme.
        iapBinding32.btnSub.setCardBackgroundColor(ContextColors.getColor(this, R.color.colorPrimary));
        IapBinding iapBinding33 = binding;
        if (iapBinding33 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        iapBinding33.txtStart.setTextColor(ContextColors.getColor(this, R.color.white));
        IapBinding iapBinding34 = binding;
        if (iapBinding34 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        // tryLimited text is black on the white background here and white in both dark schemes. No
        // scheme changes its visibility.
        iapBinding34.tryLimited.setTextColor(ContextColors.getColor(this, R.color.black));
        IapBinding iapBinding35 = binding;
        if (iapBinding35 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        // premium, basic and unLockAll are gray only in this scheme; both dark schemes make them
        // white.
        iapBinding35.premium.setTextColor(ContextColors.getColor(this, R.color.gray));
        IapBinding iapBinding36 = binding;
        if (iapBinding36 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        iapBinding36.basic.setTextColor(ContextColors.getColor(this, R.color.gray));
        IapBinding iapBinding37 = binding;
        if (iapBinding37 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        iapBinding37.unLockAll.setTextColor(ContextColors.getColor(this, R.color.gray));
        IapBinding iapBinding38 = binding;
        if (iapBinding38 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        // txtStartLikePro is black here, matching the feature labels, and white in both dark
        // schemes.
        iapBinding38.txtStartLikePro.setTextColor(ContextColors.getColor(this, R.color.black));
    }

    /**
     * Tints an image with a single colour. The resource is resolved to a colour int against this
     * activity, then wrapped by ColorStateList.valueOf, which returns a list holding that colour
     * for every state, so pressed or disabled states show the same tint. colorRes must be a colour
     * resource id; passing an already-resolved colour int instead would be treated as a resource
     * id.
     */
    public final void tintIcon(ImageView view, int colorRes) {
        TintCompat.setImageTint(view, ColorStateList.valueOf(ContextColors.getColor(this, colorRes)));
    }

    /**
     * A back press logs EX_inside_premium_screen_back and then closes through dismissScreen.
     * super.onBackPressed is not called, so closing relies on the finish() inside dismissScreen,
     * and the shared loading flag is cleared on this path as well.
     */
    @Override
    public final void onBackPressed() {
        // The event is logged before dismissScreen, while the activity is still running.
        IapHelper.logAnalyticsEvent(this, "EX_inside_premium_screen_back");
        dismissScreen();
    }

    /**
     * Only defers to the superclass. Nothing is refreshed on resume, so the price text, exit
     * control and colour scheme keep the values set in onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
