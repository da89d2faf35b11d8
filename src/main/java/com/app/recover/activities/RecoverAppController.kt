/*
 * Application class that prepares app-wide ad and purchase state before any screen runs and keeps
 * it in companion fields that the activities read and reset. onCreate sets up the ads SDK with a
 * maximum content rating of G, registers a network callback and stores itself as instance. It then
 * computes adsDisabled from the purchase flag or from a reward-based trial window. The companion
 * fields are plain static vars with no locking.
 */
package com.app.recover.activities

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.util.Log
import androidx.multidex.MultiDex
import com.google.android.gms.ads.MobileAds
import app.billing.IapHelper
import app.billing.AppPrefs
import p9.e_2
import admodels.NativeAdData
import tasks.TopicTaskState

class RecoverAppController : Application() {
    /**
     * MultiDex.install runs here, before onCreate, so classes in secondary dex files can load on
     * platforms without built-in multidex support.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }


    override fun onCreate() {
        super.onCreate()
        try {
            e_2.f(this)
            MobileAds.initialize(this)
            // instance is set only after the two calls above succeed. If they throw a
            // NullPointerException, onCreate returns early, instance stays null and the trial
            // check below never runs.
            instance = this
            val builder =
                MobileAds.getRequestConfiguration().toBuilder()
            builder.b(1)
            builder.setMaxAdContentRating("G")
            MobileAds.setRequestConfiguration(
                builder.build()
            )

            val cm: ConnectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val builder2: NetworkRequest.Builder = NetworkRequest.Builder()
            cm.registerNetworkCallback(
                builder2.build(),
                NetworkChangeCallback(this)
            )
            adCount = 0
            prefClass = AppPrefs(this)
            adsDisabled = prefClass.isAppInPurchase() }
        catch (nullException:NullPointerException)
        {
            nullException.printStackTrace()
            return
        }
        try
        {
            prefClass = AppPrefs(this)
            adsDisabled = prefClass.isAppInPurchase()
            val u = prefClass
            if (u.isAppInPurchase()) {
                adsDisabled = true
                return
            } else {

                // Trial length in days: 3 when the remote flag free_trial_ads is on, else -1. A
                // value of -1 makes the limit negative, so the comparison is false for any saved
                // time not in the future.
                var fremioDays = if (IapHelper.getRemoteBoolean("free_trial_ads")) 3 else -1
                val sharedPreferences = getSharedPreferences("WhatsDeletedPref", MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                // Stored reward time in epoch millis. A missing key reads as 0, so the difference
                // is the full current time, far past any window, and ads stay on.
                val lastSavedDate = sharedPreferences.getLong("isRewarded", 0)
                val differenceInDays = System.currentTimeMillis() - lastSavedDate
                // Example: with the flag on and a reward saved 2 days ago, 172,800,000 ms is
                // compared with 3*86,400,000 = 259,200,000 ms, so adsDisabled is true; at 4 days
                // it is false. The product is computed in Int and fits for 3 days.
                adsDisabled = differenceInDays < fremioDays*24 * 60 * 60 * 1000
                Log.e("AppController", if (adsDisabled) "Time App" else "Show Ads")

            }

        }
        catch (nullException:NullPointerException)
        {
            nullException.printStackTrace()
        }
        catch (r: RuntimeException) {
            r.printStackTrace()
        }
    }

    lateinit var prefClass: AppPrefs

    companion object {
        @JvmField
        var lastAdTime: Long = 0
        /**
         * The loading dialog reads this flag: true shortens its display from 3000 ms to 500 ms.
         */
        @JvmField
        var isLoaded = false
        @JvmField
        var isNetworkAvailable: Boolean = false
        @JvmField
        var isFirstLaunch: Boolean = true
        /**
         * True when the app is purchased or the reward trial window is active. LoadingActivity
         * uses it to take the dialog path and to hide the banner.
         */
        @JvmField
        var adsDisabled = false
        @JvmField
        var adsEnabled: Boolean = true
        @JvmField
        var loadingDialogShown: Boolean = false
        @JvmField
        var adLoadCount: Int = 0
        @JvmField
        var adsShown: Boolean = false
        @JvmField
        var timeoutMillis: Long = 1
        @JvmField
        var retryCount: Int = 0
        @JvmField
        var isLoadingAd: Boolean = false
        @JvmField
        var homeNativeLoadCount: Int = 0
        @JvmField
        var nativeAdData: NativeAdData? = null
        @JvmField
        var launchCount: Int = 0
        @JvmField
        var adCount: Int = 0
        // Home-screen click counters and flags of MainActivity.launchWithAd
        @JvmField var straightClickCount = 0
        @JvmField var iapClickCount = 0
        @JvmField var forceAdOnNextClick = false
        @JvmField var forceIapOnNextClick = false

        @JvmField
        var sessionCount: Int = 0

        @JvmField
        var sessionTracker: TopicTaskState? = null
        /**
         * Set in onCreate after the SDK setup. It stays null if that setup throws, and
         * LoadingActivity's initAds dereferences it with !!.
         */
        @JvmField
        var instance: RecoverAppController? = null
    }
}
