/*
 * Runs the splash screen: it applies the saved language, logs a splash analytics event and starts
 * billing, then chooses how to leave the screen. When adsDisabled is set, a 3-second delay leads
 * to a non-cancelable loading dialog and then to showLoadingText. When a network is present, it
 * asks the consent SDK for an update and starts the ads once requests are allowed; with no network
 * it goes straight to showLoadingText. initAds is guarded by an atomic flag, so it runs once per
 * activity instance. The lifecycle callbacks keep isResumed current and cancel rLoading on the
 * handler.
 */
package com.app.recover.activities

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.app.recover.ads.AppOpenManager
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.ActivityLoadingBinding
import com.bumptech.glide.Glide
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import adloaders.AdManager
import adloaders.PersonalizedAdsDisclaimer
import app.recover.listeners.ConsentCallback
import app.recover.listeners.NoOpCallable
import app.billing.AppPrefs
import app.billing.BillingManager
import app.billing.IapHelper
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref.IntRef

class LoadingActivity : g.h_2() {
    @JvmField
    val tag: String = "LoadingActivity"
    lateinit var binding: ActivityLoadingBinding
    lateinit var handlerLoading: Handler
    lateinit var rLoading: Runnable
    @JvmField var isResumed: Boolean = false
    lateinit var pref: AppPrefs
    /**
     * Set by the first initAds call. Because getAndSet checks and sets in one step, any later
     * call, from any thread, returns without initializing ads again.
     */
    private val adsStarted: AtomicBoolean = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoadingBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // These resets write to process-wide companion fields, so each new splash restarts the
        // first-launch flag and the native-ad count for the whole app.
        RecoverAppController.isFirstLaunch = true
        RecoverAppController.homeNativeLoadCount = 0
        pref = AppPrefs(this)
        val languageName = pref.getSelectedLanguage()
        // The stored language name becomes the default Locale for the process and is then written
        // into this activity's resources by setAppLocale.
        val locale = Locale(languageName)
        Locale.setDefault(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val config = resources.configuration
            config.setLocale(locale)
            createConfigurationContext(config)
        }
        setAppLocale(this, locale)
        isResumed = true
        // The event name follows isFirstUser: false logs SplashScreen_First and true logs
        // SplashScreen_Next.
        IapHelper.logAnalyticsEvent(this, if (!pref.isFirstUser()) "SplashScreen_First" else "SplashScreen_Next")
        BillingManager.instance.initBilling(this, true, NoOpCallable.instance)
        RecoverAppController.adCount = 0
        val mainLooper = Looper.getMainLooper()
        handlerLoading = Handler(mainLooper)
        try {
            // adsDisabled is computed by the app controller from the purchase flag or the trial
            // window. The 3000 ms dialog path is independent of the consent request below, which
            // still runs when online.
            if (RecoverAppController.adsDisabled) {
                Handler(Looper.getMainLooper()).postDelayed(
                    { postInitialTask() },
                    3000
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (IapHelper.isNetworkAvailable(this)) {
            val debugSettings: ConsentDebugSettings = ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("B12DAA38BD295592780CC6AF748CC2C3")
                .build()

            val params: ConsentRequestParameters = ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .setTagForUnderAgeOfConsent(false)
                .build()

            val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(this)

            consentInformation.requestConsentInfoUpdate(
                this,
                params,
                ConsentCallback(
                    this,
                    consentInformation
                ),
                { requestConsentError ->
                    Log.w(tag, requestConsentError.message)
                    // Without an update the splash goes on as offline, unless stored consent
                    // already started the ads below.
                    if (!consentInformation.canRequestAds()) showLoadingText()
                }
            )
            // The update request is asynchronous, so this check reads consent already stored from
            // an earlier run and can start ads without waiting for the callback.
            if (consentInformation.canRequestAds())
                initAds()
        } else {
            showLoadingText()
        }
    }

    /**
     * Initializes the ads SDK, the personalized-ads disclaimer and an AppOpenManager for the app
     * controller, then shows or hides the banner area. The disclaimer is created only when no
     * instance exists, so later splash screens reuse it. If RecoverAppController.instance is null,
     * the !! throws a NullPointerException; the RuntimeException catch absorbs it, and the banner
     * step still runs.
     */
    fun initAds() {
        if (adsStarted.getAndSet(true)) return

        MobileAds.initialize(this)
        Log.e(tag, "initializeMobileAdsSdk: ")
        if (PersonalizedAdsDisclaimer.instance == null) {
            PersonalizedAdsDisclaimer.instance = PersonalizedAdsDisclaimer(this)
        }
        val adsDisclaimer = PersonalizedAdsDisclaimer.instance
        adsDisclaimer!!.initialize(this)
        try {
            val controller = RecoverAppController.instance
            AppOpenManager(controller!!)
        } catch (ex: RuntimeException) {
            Log.e(tag, "Exception: ")
        }
        // The banner is hidden when ads are disabled or the banner pref is off. Both branches
        // end in showLoadingText.
        if (RecoverAppController.adsDisabled || !pref.isBannerEnabled()) {
            binding.linearLayoutAds.visibility = android.view.View.GONE
            showLoadingText()
        } else {
            binding.linearLayoutAds.visibility = android.view.View.VISIBLE
            val adsMediator = AdManager(
                this,
                resources.getString(com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.string.admob_banner_ads),
                binding.frameBannerContainer,
                binding.shimmerLayout,
                binding.layoutShowBannerAds
            )
            // The loading text is shown right after this call and does not wait for the banner to
            // finish loading.
            adsMediator.loadBanner(false)

            showLoadingText()

        }
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun onStart() {
        super.onStart()
        isResumed = true
    }

    /**
     * Writes the locale into the context's resources configuration in place and returns the same
     * context unchanged.
     */
    private fun setAppLocale(
        context: Context,
        locale: Locale
    ): Context {
        val res = context.resources
        val conf = res.configuration
        conf.locale = locale
        res.updateConfiguration(conf, res.displayMetrics)
        return context
    }

    override fun onDestroy() {
        super.onDestroy()
        isResumed = false
    }

    override fun onPause() {
        isResumed = false
        super.onPause()
        try {
            // Stops a queued loading runnable from firing while the screen is not visible. If
            // rLoading was never assigned, reading the lateinit throws
            // UninitializedPropertyAccessException, a RuntimeException subtype, which this catch
            // logs.
            handlerLoading.removeCallbacks(rLoading)
        } catch (ex: RuntimeException) {
            ex.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        isResumed = false
        try {
            // Repeats the onPause cancellation; removeCallbacks on a runnable that is not queued
            // has no effect.
            handlerLoading.removeCallbacks(rLoading)
        } catch (ex: RuntimeException) {
            ex.printStackTrace()
        }
    }

    /**
     * Each 5 ms hop posts its step as a new main-thread message instead of running it inside the
     * current one.
     */
    private fun postInitialTask() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                showLoadingDialog()
            },
            5
        )
    }

    private fun postSecondaryTask() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                showLoadingText()
            },
            5
        )
    }

    /**
     * Shows a loading dialog with an animated drawable, dismisses it after a delay, then moves on
     * to showLoadingText. Example: with isLoaded true the delay is 500 ms; otherwise it is 3000
     * ms. If building the dialog throws before the delayed task is posted, the outer catch drops
     * the error and that task is never queued.
     */
    private fun showLoadingDialog() {
        try {
            // The flag is set before the dialog is built, so it stays true even when building
            // fails.
            RecoverAppController.loadingDialogShown = true
            val dialog = Dialog(this, com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.style.BottomSheetTransparent)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.layout.layout_loading_ad)
            val gif = dialog.findViewById<ImageView>(com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.loadingImg)
            Glide.with(this)
                .load(com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.drawable.loading_animation)
                .into(gif)
            var delayTime = 3000
            if (RecoverAppController.isLoaded) {
                delayTime = 500
            }
            try {
                // The dismissal is queued before show, so the delay counts from this point; show
                // is skipped if the dialog is already visible.
                Handler(Looper.getMainLooper()).postDelayed({
                    dialog.dismiss()
                    postSecondaryTask()
                }, delayTime.toLong())
                if (!dialog.isShowing)
                    dialog.show()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            //ignore
        }
    }

    /**
     * Makes the loading label visible and starts a new background thread that passes a fresh
     * counter and this activity to routeWhenConfigReady. Each call starts its own thread, with its
     * own counter starting at zero.
     */
    fun showLoadingText() {
        binding.tvLoading.visibility = android.view.View.VISIBLE
        Log.e(tag, "showLoadingText: ")

        val waitCounter = IntRef()
        val thread = Thread {
            routeWhenConfigReady(waitCounter, this@LoadingActivity)
        }
        thread.start()
    }

    // Routes to the next screen once the splash ad is done
    fun continueFlow() = app.recover.runnables.ActionRunnable(this, 1).run()
}
