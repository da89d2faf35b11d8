/*
 * Runs a premium upsell screen: onCreate inflates the layout, starts billing, fills in the weekly
 * price from the offer count of BillingManager.pendingDetailsE, then themes the screen and wires
 * its buttons from remote strings read through IapHelper. The public methods showOfferScreen,
 * navigateNextScreen and showLoadingAd are the ways off the screen. They choose, by further remote
 * values, between an offer activity, a discount or lifetime offer dialog, a loading dialog, or a
 * routed next activity. The offerDialogShown field and the RecoverAppController flags carry state
 * between these calls. binding and prefClass are only set in onCreate, so none of these methods
 * can run before it.
 */
package com.app.recover.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.x0_2
import com.android.billingclient.api.d_2
import com.bumptech.glide.Glide
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import app.billing.AppPrefs
import app.billing.BillingManager
import app.billing.IapHelper
import app.billing.LifetimeOfferBuyListener
import app.billing.LifetimeOfferCloseListener
import app.billing.SubscriptionOfferBuyListener
import app.billing.SubscriptionOfferCloseListener
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.DiscountOfferBinding
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.IapOfferDialogBinding
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.PremiumActivityBinding
import app.recover.listeners.WarmupCallable
import refs.ValueHolder
import app.recover.listeners.MediaActionClickListener
import app.recover.listeners.MultiActionClickListener
import app.recover.listeners.MultiActionClickListener2
import app.recover.listeners.PremiumRefreshTask
import app.recover.listeners.ReadFileCallable
import app.recover.listeners.ToggleClickListener
import app.recover.runnables.ActionRunnable

/**
 * Activity with no saved state of its own: each onCreate rebuilds the views and resets the session
 * flags below.
 */
class PremiumActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PremiumActivityBinding
    @JvmField var removeAdsKey = "RemoveAds"
    /**
     * Preferences wrapper created in onCreate; navigateNextScreen and the analytics in onCreate
     * branch on its isFirstUser flag.
     */
    lateinit var prefClass: AppPrefs
    /**
     * Reset to false in onCreate and set to true when the "dialog" branch of showOfferScreen runs,
     * so a second call in the same activity can fall back to the loading dialog.
     */
    var offerDialogShown = false
    companion object {
        /**
         * Passed to ReadFileCallable as the follow-up action for the lifetime offer's close
         * button.
         */
        const val DEFAULT_STATE = 0
    }

    /**
     * Decides what follows the premium screen from the remote "splash_iap_next_screen" value:
     * "activity" opens SubscriptionOfferActivity, "dialog" builds an offer dialog, "inter" shows
     * the loading dialog, and "off" or any other value goes straight to navigateNextScreen.
     */
    fun showOfferScreen() {
        // Repeat guard: when a dialog was already shown here, the remote flag forbids showing it
        // again and the mode is still "dialog", the loading dialog is shown instead of a second
        // offer.
        if (offerDialogShown && !IapHelper.getRemoteBoolean("show_offer_dialog_again")
            && IapHelper.getRemoteString("splash_iap_next_screen") == "dialog"
        ) {
            showLoadingAd()
            return
        }
        when (IapHelper.getRemoteString("splash_iap_next_screen")) {
            "activity" -> {
                // Show the offer screen activity
                val intent = Intent(this, SubscriptionOfferActivity::class.java)
                startActivity(intent)
                // Finishes this screen so back navigation from the offer activity does not return
                // here.
                finishAfterTransition()
            }
            "dialog" -> {
                // Set before the purchase check below, so it stays true even when that check
                // returns early.
                offerDialogShown = true
                // Show the offer dialog
                val remoteOfferType = IapHelper.getRemoteString("offer_screen_type")
                // Only these two remote values get the discount dialog; every other
                // offer_screen_type, including an empty one, falls through to the lifetime dialog.
                if(remoteOfferType=="fifty_off"||remoteOfferType=="low_price"){
                    var selectedDetails: d_2? = null
                    val billingClientInstance = BillingManager.instance
                    val nextScreenAd = PremiumRefreshTask(this)
                    val prefs =
                        getSharedPreferences("WhatsDeletedPref", MODE_PRIVATE)
                    val editor = prefs.edit()
                    val offerType = IapHelper.getRemoteString("offer_screen_type")
                    // A stored purchase flag ends the call here: no dialog is shown and no
                    // navigation happens on this path.
                    if (prefs.getBoolean("isAppInPurchase", false)) return

                        // Create and configure the dialog
                    val dialog = Dialog(this, R.style.PauseDialog)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val dialogLayout = LayoutInflater.from(this)
                        .inflate(R.layout.iap_discount_offer_dialog, null, false)

                    // Bind views
                    val binding = DiscountOfferBinding.bind(dialogLayout)

                    // The local binding shadows the activity's binding field for the rest of this
                    // branch, so binding here refers to the dialog views only.
                    dialog.setContentView(binding.root)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // Log analytics for dialog show
                    IapHelper.logAnalyticsEvent(this, "offer_${offerType}_show")
                    // Not cancelable, so the back key cannot dismiss it; only the close and
                    // subscribe listeners end it.
                    dialog.setCancelable(false)
                    // The close cross appears after a remote delay in seconds, scaled to ms: for
                    // example, a value of 3 shows it after 3000 ms. With the flag off the cross
                    // stays gone for the whole dialog.
                    if (IapHelper.getRemoteBoolean("show_iap_dialog_cross")) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.imgClose.visibility = View.VISIBLE
                        }, IapHelper.getRemoteLong("iap_dialog_close_btn_show_delay") * 1000)
                    } else {
                        binding.imgClose.visibility = View.GONE
                    }

                    // Set prices
                    binding.actualPrice.text =
                        (billingClientInstance.getFormattedPrice(
                            1,
                            BillingManager.pendingDetailsE
                        ).toString() + "/Week")
                    // low_price shows the index-0 price of lowPriceDetails as the trial price and
                    // the index-1 price as the weekly renewal text.
                    if(offerType=="low_price") {
                        selectedDetails = BillingManager.lowPriceDetails
                        binding.discountPrice.text =
                            "Only ${
                                billingClientInstance.getFormattedPrice(
                                    0,
                                    selectedDetails
                                )
                            } to Try"
                        binding.termsOfService.text =
                            "Auto-Renews at ${
                                billingClientInstance.getFormattedPrice(
                                    1,
                                    selectedDetails
                                )
                            }/week. Cancel Anytime"
                    }else if(offerType=="fifty_off"){
                        // fifty_off shows the index-0 price of fiftyOffDetails per week with
                        // generic renewal text.
                        selectedDetails = BillingManager.fiftyOffDetails
                        binding.discountPrice.text ="${billingClientInstance.getFormattedPrice(0, selectedDetails)}/Week"
                        binding.termsOfService.text = "Subscription will auto-renew. Cancel Anytime"
                    }else{
                        // The outer check lets only fifty_off or low_price reach this point, so
                        // this branch matches fifty_off.
                        selectedDetails = BillingManager.fiftyOffDetails
                        binding.discountPrice.text ="${billingClientInstance.getFormattedPrice(0, selectedDetails)}/Week"
                        binding.termsOfService.text = "Subscription will auto-renew. Cancel Anytime"
                    }

                    // Set click listener for close button
                    binding.imgClose.setOnClickListener(
                        SubscriptionOfferCloseListener(
                            this@PremiumActivity,
                            offerType,
                            dialog,
                            nextScreenAd
                        )
                    )

                    // Set click listener for subscription button
                    binding.btnSub.setOnClickListener(
                        SubscriptionOfferBuyListener(
                            this@PremiumActivity,
                            offerType,
                            ValueHolder().apply { value = selectedDetails },
                            dialog
                        )
                    )
                    // The ValueHolder above captures selectedDetails as chosen by offerType, so
                    // the buy listener receives the same product whose prices are displayed.
                    dialog.show()

                }else{
                    val billingClientInstance = BillingManager.instance
                    // Follow-up action handed to the close listener, built with DEFAULT_STATE.
                    val nextScreenAd = ReadFileCallable(this,DEFAULT_STATE)

                    val prefs =
                        getSharedPreferences("WhatsDeletedPref", MODE_PRIVATE)
                    val editor = prefs.edit()
                    // Same purchase check as the discount branch: returns with no dialog and no
                    // navigation.
                    if (prefs.getBoolean("isAppInPurchase", false)) return

                    // May be null; the price texts are then left as the layout defines them, but
                    // the buy listener still gets the null value.
                    val selectedDetails = BillingManager.lifetimeDetails
                    // Create and configure the dialog
                    val dialog = Dialog(this, R.style.PauseDialog)
                    val dialogLayout = LayoutInflater.from(this)
                        .inflate(R.layout.iap_life_time_offer_dialog, null, false)

                    // Bind views
                    val binding = IapOfferDialogBinding.bind(dialogLayout)

                    // Content is set from dialogLayout, the same view the binding wraps, so
                    // binding.root and dialogLayout are interchangeable here.
                    dialog.setContentView(dialogLayout)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // Log analytics for dialog show
                    IapHelper.logAnalyticsEvent(this, "offer_life_time_show")
                    // Both flags are set, so neither an outside touch nor the back key closes the
                    // dialog.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCancelable(false)

                    if (IapHelper.getRemoteBoolean("show_iap_dialog_cross")) {
                        val handler = Handler(Looper.getMainLooper())
                        // Remote seconds times 1000, the same scaling as the discount dialog.
                        val showCloseButtonDelay = IapHelper.getRemoteLong("iap_dialog_close_btn_show_delay") * 1000
                        // ActionRunnable receives the dialog binding and runs on the main thread
                        // after that delay.
                        handler.postDelayed(
                            ActionRunnable(
                                binding,
                                2
                            ), showCloseButtonDelay
                        )
                    } else {
                        binding.imgClose.visibility = View.GONE
                    }


                    // Set text with null safety check
                    if (selectedDetails != null) {
                        // The regular price comes from pendingDetailsE at index 1, while the offer
                        // line uses index 1 of the lifetime details.
                        binding.actualPrice.text =
                            (billingClientInstance.getFormattedPrice(
                                1,
                                BillingManager.pendingDetailsE
                            ).toString() + "/Week")
                        binding.discountPrice.text =
                            "Only ${
                                billingClientInstance.getFormattedPrice(
                                    1,
                                    selectedDetails
                                )
                            } for the Lifetime Premium Access!"
                    }

                    // Set click listener for close button
                    binding.imgClose.setOnClickListener(
                        LifetimeOfferCloseListener(
                            this,
                            dialog,
                            nextScreenAd
                        )
                    )

                    // Set click listener for subscription button
                    binding.btnSub.setOnClickListener(LifetimeOfferBuyListener(this, ValueHolder().apply { value = selectedDetails }, dialog))
                    dialog.show()

                }
            }
            "off" -> {
                // "off" and unknown modes skip any offer and route immediately.
                navigateNextScreen()
            }
            "inter" -> {
                showLoadingAd()
            }
            else -> {
                navigateNextScreen()
            }
        }
    }

    /**
     * Routes to the next activity and finishes this one. The route depends on
     * prefClass.isFirstUser, RecoverAppController.timeoutMillis and whether notification listener
     * access is enabled.
     */
    fun navigateNextScreen() {
        // With isFirstUser false, the target is picked from RecoverAppController.timeoutMillis;
        // values not listed below open PermissionsActivity.
        if (!prefClass.isFirstUser) {
            when (RecoverAppController.timeoutMillis) {
                1L -> {
                    val intent = Intent(this, DisclaimerActivity::class.java)
                    startActivity(intent)
                }
                4L, 8L -> {
                    val intent = Intent(this, PermissionsActivity::class.java)
                    startActivity(intent)
                }
                2L, 3L -> {
                    val intent = Intent(this, LanguageSelectionActivity::class.java)
                    startActivity(intent)
                }
                7L -> {
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                }
                else -> {
                    val intent = Intent(this, PermissionsActivity::class.java)
                    startActivity(intent)
                }
            }
        } else {
            var isEnabled = false
            // Clears the flag that showLoadingAd sets, on this branch only.
            RecoverAppController.loadingDialogShown = false
            // When adsShown is set, the flag is cleared and the activity finishes plainly, without
            // opening any next screen or running finishAfterTransition.
            if (RecoverAppController.adsShown) {
                RecoverAppController.adsShown = false
                finish()
                return
            }
            try {
                // Reads the secure setting listing enabled notification listeners and checks it
                // for this package name. A null value fails the non-null String declaration with a
                // runtime exception; the catch absorbs it and leaves isEnabled false.
                val enabledNotificationListeners: String =
                    Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
                Log.e("isEnabled", "" + enabledNotificationListeners)
                isEnabled = enabledNotificationListeners.contains(packageName)
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            // Without listener access the user goes to PermissionsActivity; with it, to
            // MainActivity.
            if (!isEnabled) {
                val intent = Intent(this, PermissionsActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            }
        }
        // Reached by every path except the adsShown early return, so each started activity
        // replaces this screen.
        finishAfterTransition()
    }

    /**
     * Shows a full-screen, non-cancelable loading dialog and schedules x0_2 with the dialog and
     * this activity. Any exception while building it skips the dialog and calls navigateNextScreen
     * directly.
     */
    fun showLoadingAd() {
        try {
            // Set before the dialog is built, so the flag is already true if construction throws
            // and navigateNextScreen runs.
            RecoverAppController.loadingDialogShown = true
            @SuppressLint("MissingInflatedId") val dialog = Dialog(this, R.style.BottomSheetTransparent)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.layout_loading_ad)
            // findViewById on the dialog works only after setContentView above has inflated the
            // layout.
            val imageView: ImageView = dialog.findViewById(R.id.loadingImg)

            // Load the loading animation into the ImageView
            Glide.with(this)
                .load(R.drawable.loading_animation)
                .into(imageView)
            // The delay is 500 ms when RecoverAppController.isLoadingAd is true, and 3000 ms
            // otherwise.
            val delayMillis = if (RecoverAppController.isLoadingAd) 500 else 3000
            // Posted before show, on the main looper, so the callback runs only after the dialog
            // has appeared.
            Handler(Looper.getMainLooper()).postDelayed(
                x0_2(dialog, this, 3),
                delayMillis.toLong()
            )
            // Guard against showing a dialog that is already visible.
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            // If an error occurs, proceed directly to the next screen
            navigateNextScreen()
        }
    }


    /**
     * Sets up the screen in a fixed order: views and prefs, then billing, then prices, close
     * controls, theme, analytics and click listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PremiumActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefClass = AppPrefs(this)
        // Clears the session flags so that state from an earlier instance does not block the offer
        // dialog or the loading dialog.
        RecoverAppController.loadingDialogShown = false
        offerDialogShown = false
        val billingClientInstance = BillingManager.instance
        // Starts billing with WarmupCallable.SECOND_INSTANCE, cast to Callable<Void> to match the
        // initBilling parameter.
        billingClientInstance.initBilling(this, false, WarmupCallable.SECOND_INSTANCE as java.util.concurrent.Callable<Void>)
        // Two offers put the index-1 price in the weekly text, followed by the free-trial label,
        // for example "X/Week after FREE 3 days trial". One offer uses the index-0 price alone.
        // Any other count shows the fixed text below.
        if (billingClientInstance.getOfferCount(BillingManager.pendingDetailsE) == 2) {
            // set Title
            binding.txtStart.text = "START FREE TRIAL"
            // set start price
            binding.txtWeekly.text =
                billingClientInstance.getFormattedPrice(1, BillingManager.pendingDetailsE) +
                        "/Week after FREE " +
                        billingClientInstance.getFreeTrialLabel(BillingManager.pendingDetailsE) + " trial"
        } else if (billingClientInstance.getOfferCount(BillingManager.pendingDetailsE) == 1) {
            // set start price
            binding.txtWeekly.text =
                billingClientInstance.getFormattedPrice(0, BillingManager.pendingDetailsE) + "/Week"
        } else {
            // set start Price
            binding.txtWeekly.text = "$ 3.99/Week"
        }
        binding.privacyLink.movementMethod = LinkMovementMethod.getInstance()
        // All three exits start hidden; the design switch below either schedules one of them to
        // appear or marks tryLimited GONE.
        binding.crossTwo.visibility = View.INVISIBLE
        binding.crossBtn.visibility = View.INVISIBLE
        binding.tryLimited.visibility = View.INVISIBLE
        // The remote design picks the exit: a text link for try_limited, continue_ads and unknown
        // values, or a left or right cross. The cross variants remove the link from the layout
        // entirely.
        when (IapHelper.getRemoteString("IAP_Design_Control")) {
            "try_limited" -> {
                binding.tryLimited.text= "OR TRY LIMITED VERSION"
                IapHelper.showDelayedCloseButton(binding.tryLimited)
            }
            "continue_ads" -> {
                binding.tryLimited.text= "OR CONTINUE WITH ADS"
                IapHelper.showDelayedCloseButton(binding.tryLimited)
            }
            "cross_left" -> {
                IapHelper.showDelayedCloseButton(binding.crossTwo)
                binding.tryLimited.visibility= View.GONE
            }
            "cross_right" -> {
                IapHelper.showDelayedCloseButton(binding.crossBtn)
                binding.tryLimited.visibility= View.GONE
            }
            else -> {
                binding.tryLimited.text= "OR CONTINUE WITH ADS"
                IapHelper.showDelayedCloseButton(binding.tryLimited)
            }
        }
        // Starts the button animation in "activity" mode on the subscribe card, with its content
        // and shine views.
        IapHelper.startButtonAnimation(this, "activity", binding.content, binding.shine, binding.btnSub)
        // The remote background picks "green", "black" or the default light theme; any other
        // value, including empty, falls back to applyDefaultColors.
        val currentBgColor = IapHelper.getRemoteString("iap_screens_bg")
        when (currentBgColor) {
            "green" -> {
                binding.txtUnlimited.setTextColor(ContextCompat.getColor(this, R.color.black))
                tintImage(binding.imgUnlimited, R.color.white)
                tintImage(binding.unlimitedTick, R.color.white)
                tintImage(binding.unlimitedDash, R.color.white)
                // The green theme hides the unlimited row, which only the default theme shows.
                binding.layoutUnlimited.visibility = View.GONE
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                tintImage(binding.crossBtn, R.color.ic_close_color)
                tintImage(binding.crossTwo, R.color.ic_close_color)
                binding.icTickTop.setImageResource(R.drawable.tick_top_white)


                tintImage(binding.imgMsg, R.color.white)
                tintImage(binding.msgTickPrem, R.color.white)
                tintImage(binding.msgTickBasic, R.color.white)
                binding.txtMsg.setTextColor(ContextCompat.getColor(this, R.color.white))

                tintImage(binding.imgMedia, R.color.white)
                tintImage(binding.mediaTickPrem, R.color.white)
                tintImage(binding.mediaTickBasic, R.color.white)
                binding.txtMedia.setTextColor(ContextCompat.getColor(this, R.color.white))

                tintImage(binding.imgStatus, R.color.white)
                binding.txtStatus.setTextColor(ContextCompat.getColor(this, R.color.white))
                tintImage(binding.statusTickPrem, R.color.white)
                tintImage(binding.statusTickBasic, R.color.white)

                tintImage(binding.imgRemove, R.color.white)
                binding.txtRemove.setTextColor(ContextCompat.getColor(this, R.color.white))
                tintImage(binding.removeTickPrem, R.color.white)
                tintImage(binding.removeTickBasic, R.color.white)

                tintImage(binding.imgVIP, R.color.white)
                binding.txtVIP.setTextColor(ContextCompat.getColor(this, R.color.white))
                tintImage(binding.vipTickPrem, R.color.white)
                tintImage(binding.vipTickBasic, R.color.white)

                tintImage(binding.imgBulk, R.color.white)
                binding.txtBulk.setTextColor(ContextCompat.getColor(this, R.color.white))
                tintImage(binding.bulkTickPrem, R.color.white)
                tintImage(binding.bulkTickBasic, R.color.white)

                // On green, the subscribe card turns white and its label takes the primary color,
                // inverting the default scheme.
                binding.btnSub.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.tryLimited.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.txtStart.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.premium.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.basic.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.unLockAll.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.txtStartLikePro.setTextColor(ContextCompat.getColor(this, R.color.white))
            }

            "black" -> {
                binding.txtUnlimited.setTextColor(ContextCompat.getColor(this, R.color.white))
                tintImage(binding.imgUnlimited,   R.color.colorPrimary)
                tintImage(binding.unlimitedTick,  R.color.colorPrimary)
                tintImage(binding.unlimitedDash,  R.color.colorPrimary)
                // The black theme hides the unlimited row as well.
                binding.layoutUnlimited.visibility = View.GONE
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
                binding.icTickTop.setImageResource(R.drawable.ic_main_tick_prem)

                tintImage(binding.imgMsg,R.color.colorPrimary)
                tintImage(binding.msgTickPrem, R.color.colorPrimary)
                tintImage(binding.msgTickBasic, R.color.colorPrimary)
                binding.txtMsg.setTextColor(ContextCompat.getColor(this, R.color.white))

                tintImage(binding.imgMedia, R.color.colorPrimary)
                tintImage(binding.mediaTickPrem, R.color.colorPrimary)
                tintImage(binding.mediaTickBasic, R.color.colorPrimary)
                binding.txtMedia.setTextColor(ContextCompat.getColor(this, R.color.white))

                tintImage(binding.imgStatus,   R.color.colorPrimary)
                binding.txtStatus.setTextColor(ContextCompat.getColor(this, R.color.white))
                tintImage(binding.statusTickPrem,   R.color.colorPrimary)
                tintImage(binding.statusTickBasic,  R.color.colorPrimary)

                tintImage(binding.imgRemove,   R.color.colorPrimary)
                binding.txtRemove.setTextColor(ContextCompat.getColor(this, R.color.white))
                tintImage(binding.removeTickPrem,  R.color.colorPrimary)
                tintImage(binding.removeTickBasic, R.color.colorPrimary)

                tintImage(binding.imgVIP,  R.color.colorPrimary)
                binding.txtVIP.setTextColor(ContextCompat.getColor(this, R.color.white))
                tintImage(binding.vipTickPrem,  R.color.colorPrimary)
                tintImage(binding.vipTickBasic, R.color.colorPrimary)

                tintImage(binding.imgBulk,  R.color.colorPrimary)
                binding.txtBulk.setTextColor(ContextCompat.getColor(this, R.color.white))
                tintImage(binding.bulkTickPrem,  R.color.colorPrimary)
                tintImage(binding.bulkTickBasic, R.color.colorPrimary)

                binding.btnSub.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.tryLimited.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.txtStart.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.premium.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.basic.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.unLockAll.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.txtStartLikePro.setTextColor(ContextCompat.getColor(this, R.color.white))
            }

            else -> applyDefaultColors()
        }
        // isFirstUser false logs PremiumScreen_First and true logs PremiumScreen_Next, the same
        // inverted sense navigateNextScreen uses.
        if (!prefClass.isFirstUser) {
            IapHelper.logAnalyticsEvent(this, "PremiumScreen_First")
        } else {
            IapHelper.logAnalyticsEvent(this, "PremiumScreen_Next")
        }
        IapHelper.logAnalyticsEvent(this, "EX_splash_premium_screen_show")
        // Records in prefs that the premium screen was shown, on every onCreate.
        prefClass.setPremiumSeen()
        // The numeric second argument chosen for each listener class is passed through unchanged;
        // these four listeners are the screen's only interactive handlers besides the privacy
        // link.
        binding.tryLimited.setOnClickListener(MultiActionClickListener(this,4))
        binding.crossTwo.setOnClickListener(MediaActionClickListener(this, 2))
        binding.crossBtn.setOnClickListener(MultiActionClickListener2(this, 3))
        binding.btnSub.setOnClickListener(ToggleClickListener(this,2))

    }
    /**
     * Light theme used for unknown or empty iap_screens_bg values: white background,
     * primary-colored icons, black feature texts and gray column headers. It is the only theme
     * that makes layoutUnlimited visible.
     */
    fun applyDefaultColors() {
        binding.layoutUnlimited.visibility = View.VISIBLE
        binding.txtUnlimited.setTextColor(ContextCompat.getColor(this, R.color.black))
        tintImage(binding.imgUnlimited,   R.color.colorPrimary)
        tintImage(binding.unlimitedTick,  R.color.colorPrimary)
        tintImage(binding.unlimitedDash,  R.color.colorPrimary)

        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        binding.icTickTop.setImageResource(R.drawable.ic_main_tick_prem)

        tintImage(binding.imgMsg,R.color.colorPrimary)
        tintImage(binding.msgTickPrem, R.color.colorPrimary)
        tintImage(binding.msgTickBasic, R.color.colorPrimary)
        binding.txtMsg.setTextColor(ContextCompat.getColor(this, R.color.black))

        tintImage(binding.imgMedia, R.color.colorPrimary)
        tintImage(binding.mediaTickPrem, R.color.colorPrimary)
        tintImage(binding.mediaTickBasic, R.color.colorPrimary)
        binding.txtMedia.setTextColor(ContextCompat.getColor(this, R.color.black))

        tintImage(binding.imgStatus,   R.color.colorPrimary)
        binding.txtStatus.setTextColor(ContextCompat.getColor(this, R.color.black))
        tintImage(binding.statusTickPrem,   R.color.colorPrimary)
        tintImage(binding.statusTickBasic,  R.color.colorPrimary)

        tintImage(binding.imgRemove,   R.color.colorPrimary)
        binding.txtRemove.setTextColor(ContextCompat.getColor(this, R.color.black))
        tintImage(binding.removeTickPrem,  R.color.colorPrimary)
        tintImage(binding.removeTickBasic, R.color.colorPrimary)

        tintImage(binding.imgVIP,  R.color.colorPrimary)
        binding.txtVIP.setTextColor(ContextCompat.getColor(this, R.color.black))
        tintImage(binding.vipTickPrem,  R.color.colorPrimary)
        tintImage(binding.vipTickBasic, R.color.colorPrimary)

        tintImage(binding.imgBulk,  R.color.colorPrimary)
        binding.txtBulk.setTextColor(ContextCompat.getColor(this, R.color.black))
        tintImage(binding.bulkTickPrem,  R.color.colorPrimary)
        tintImage(binding.bulkTickBasic, R.color.colorPrimary)

        binding.btnSub.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.txtStart.setTextColor(ContextCompat.getColor(this, R.color.white))

        binding.tryLimited.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.premium.setTextColor(ContextCompat.getColor(this, R.color.gray))
        binding.basic.setTextColor(ContextCompat.getColor(this, R.color.gray))
        binding.unLockAll.setTextColor(ContextCompat.getColor(this, R.color.gray))
        binding.txtStartLikePro.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    /**
     * Sets one solid tint on the image through ImageViewCompat, built with ColorStateList.valueOf,
     * so every view state shares the color. colorRes must be a color resource id, not a resolved
     * color value.
     */
    fun tintImage(imageView: ImageView, @ColorRes colorRes: Int) {
        ImageViewCompat.setImageTintList(imageView,
            ColorStateList.valueOf(ContextCompat.getColor(this, colorRes))
        )
    }

    /**
     * super is not called, so the default back handling does not run; a back press only logs the
     * event and the screen stays open.
     */
    override fun onBackPressed() {
        IapHelper.logAnalyticsEvent(this, "EX_splash_premium_screen_back")
    }

    override fun onResume() {
        super.onResume()
    }
}
