/*
 * Runs the home screen, and onCreate must finish before the other callbacks because it assigns the
 * lateinit views, the update manager and the result launcher that they use. onCreate wires buttons
 * to listener objects and registers a network callback, which onDestroy later unregisters. It also
 * starts an update check, subscribes to a messaging topic, schedules an hourly worker and starts a
 * foreground service. onResume handles the repeating work: capped native ad loads, a further
 * update check, the looping scale animation on the deleted icon, and the like/dislike review
 * popup, each gated by counters in AppPrefs or static fields on RecoverAppController. launchWithAd
 * uses shared click counters and remote values to decide, per click, whether to show a loading
 * dialog before the target, open the purchase screen over it, or just open it, while drawer items
 * and back presses go through the navigation and back handlers.
 */
package com.app.recover.activities

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.storage.StorageManager
import android.provider.Settings
import android.service.notification.NotificationListenerService
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import com.app.recover.onboarding.OnBoardingActivity
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import app.billing.AppPrefs
import app.billing.BillingManager
import app.billing.IapHelper
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import f9.AppUpdateInfo
import f9.AppUpdateManager
import f9.AppUpdateManagerFactory
import g.ActivityHolder
import i6.LoadedNativeAd
import i6.NativeAdSettings
import n2.PeriodicSyncRequest
import androidx.work.ExistingPeriodicWorkPolicy as PeriodicWorkPolicy
import n9.ConsentInformation
import n9.UserMessagingPlatform
import o2.WorkScheduler
import p9.FirebaseApp
import app.recover.listeners.ActionClickListener
import app.recover.listeners.AdLoadedListener
import app.recover.listeners.CallbackAdapter2
import app.recover.listeners.ClickListener
import app.recover.listeners.MainActivityClickListener
import app.recover.listeners.MediaActionClickListener
import app.recover.listeners.MessagingTokenHandler
import app.recover.listeners.MultiActionClickListener
import app.recover.listeners.MultiActionClickListener2
import app.recover.listeners.MultiClickListener2
import app.recover.listeners.NavItemClickListener
import app.recover.listeners.NullResultCallable
import app.recover.listeners.RecoverClickListener
import app.recover.listeners.ReviewDislikeClickListener
import app.recover.listeners.ReviewDislikedClickListener
import app.recover.listeners.ReviewLikedClickListener
import app.recover.listeners.ReviewPopupClickListener
import app.recover.listeners.SelectionClickListener
import app.recover.listeners.RestartAppRunnable as ShowInterstitialRunnable
import app.recover.listeners.SubscribeCompleteListener
import app.recover.listeners.UpdateDownloadedListener
import app.recover.listeners.UpdateResultHandler
import s0.SuccessListenerAdapter
import u5.AdEventListener
import u5.AdRequestParams
import u5.LoadAdError
import u5.NativeAdLoader
import app.recover.observer.PreferenceHelper
import java.util.Locale
import java.util.concurrent.TimeUnit

class MainActivity : ActivityHolder(), NavigationView.OnNavigationItemSelectedListener {

    @JvmField val TAG = "MainActivity"
    /**
     * Created in onCreate and created again in every onStart, so onResume always reads the
     * instance built by the most recent onStart.
     */
    lateinit var prefs: AppPrefs
    /**
     * Drawer items that check this flag set it to true, and only onResume sets it back to false,
     * so extra taps on those items are ignored until the activity resumes again.
     */
    @JvmField var isNavigating = false

    /**
     * Created in onCreate and asked for update info twice: once there and again on every onResume.
     */
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * When this is non-null, loadNativeAd binds it to the template view instead of making a new
     * request; NativeAdLoadListener.onAdClosed clears it.
     */
    @JvmField var nativeAd: LoadedNativeAd? = null
    /**
     * Set to true just before a native ad request; NativeAdLoadListener clears it on failure.
     * While it is true, loadNativeAd neither binds nor requests and instead falls through to
     * hiding cardAds.
     */
    @JvmField var isNativeAdLoading = false

    /**
     * Assigned in onCreate; onResume checks isInitialized before animating it.
     */
    lateinit var deletedImage: ImageView

    /**
     * loadNativeAd makes this visible, and onResume hides it again when the device is offline or
     * the home reload control is -1.
     */
    lateinit var adsContainer: LinearLayout

    lateinit var layoutRemoveAds: RelativeLayout

    /**
     * Registered during onCreate, which is before the activity starts, as the result API requires;
     * openMediaFolderPicker launches it and CallbackAdapter2 receives the result.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Built once in onCreate with its layout and a transparent window background.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Stays true for 2000 ms after a back press; a second back press inside that window closes the
     * whole task.
     */
    var backPressedOnce = false

    lateinit var drawerLayout: DrawerLayout

    @JvmField var wasResumed = false
    @JvmField var houseAdOpened = false
    // Registered in onCreate, unregistered in onDestroy
    var networkCallback: NetworkAvailabilityCallback? = null

    @JvmField val updateListener = UpdateDownloadedListener(this)

    /**
     * The order of steps matters: the content view is set before any findViewById, and the network
     * callback is stored before it is registered so that onDestroy can unregister the same
     * instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Keeps the screen on while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        prefs = AppPrefs(this)


        // The country is only logged; any failure to read it is caught so that it cannot stop
        // onCreate.
        try {
            val country = resources.configuration.locale.country
            Log.e(TAG, "Country is  $country" )
        } catch (e: Exception) {
            Log.e(TAG, "Country is  ${e.message}" )
            e.printStackTrace()
        }

        layoutRemoveAds = findViewById(R.id.layoutRemoveAds)
        // The remove-ads banner shows only when the remote flag is on and no purchase is recorded;
        // otherwise it is GONE but still animated.
        if (IapHelper.getRemoteBoolean("show_remove_ads_on_native") && !prefs.isAppInPurchase()) {
            layoutRemoveAds.visibility = View.VISIBLE
        } else {
            layoutRemoveAds.visibility = View.GONE
        }
        // The scale animation restarts itself in onAnimationEnd, so it loops for as long as the
        // view is attached. The listener is attached after the start call but before the first run
        // ends, so it still catches that first end.
        val anim = AnimationUtils.loadAnimation(this, R.anim.scale)
        layoutRemoveAds.startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }
            override fun onAnimationEnd(animation: Animation?) {
                layoutRemoveAds.startAnimation(anim)
            }
            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        layoutRemoveAds.setOnClickListener(SelectionClickListener(this, 2))

        // The event name depends on isFirstUser. onResume sets that flag to true on its first run,
        // so the first home visit logs HomeScreen_First and later visits log HomeScreen_Next.
        IapHelper.logAnalyticsEvent(this, if (!prefs.isFirstUser()) "HomeScreen_First" else "HomeScreen_Next")


        PreferenceHelper(this)
        val btnStatus = findViewById<LinearLayoutCompat>(R.id.btnStatus)
        val btnDeleted = findViewById<LinearLayoutCompat>(R.id.btnDeleted)
        val btnBusiness = findViewById<LinearLayoutCompat>(R.id.btnBusiness)
        val btnBusinessStatus = findViewById<LinearLayoutCompat>(R.id.btnBusinessStatus)

        val whatsImage = findViewById<ImageView>(R.id.downloadImage)
        deletedImage = findViewById<ImageView>(R.id.deletedImage)
        val deletedBusinessIc = findViewById<ImageView>(R.id.deletedBImage)
        val statusBusinessIc = findViewById<ImageView>(R.id.statusBImage)

        // Glide loads the four button icons from drawable resources.
        Glide.with(this).load(R.drawable.ic_status_whatsapp).into(whatsImage)
        Glide.with(this).load(R.drawable.ic_deleted_whatsapp).into(deletedImage)

        Glide.with(this).load(R.drawable.ic_delered_business).into(deletedBusinessIc)
        Glide.with(this).load(R.drawable.ic_sttaus_business).into(statusBusinessIc)

        btnStatus.setOnClickListener(ClickListener(this, 3))

        btnDeleted.setOnClickListener(MultiActionClickListener(this, 3))

        btnBusiness.setOnClickListener(MediaActionClickListener(this, 1))
        btnBusinessStatus.setOnClickListener(MultiActionClickListener2(this, 1))

        //Initializing Bottom Sheet Dialog
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog)
        val window = bottomSheetDialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // An empty NetworkRequest matches the default capabilities; the callback object is kept in
        // networkCallback so that onDestroy can unregister it.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        networkCallback = NetworkAvailabilityCallback(this)
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            networkCallback!!
        )

        val enableDisableBtn = findViewById<ImageView>(R.id.toggleBtn)
        val reStartBtn = findViewById<ImageView>(R.id.restart)
        val languageBtn = findViewById<ImageView>(R.id.language)
        val houseAd = findViewById<ImageView>(R.id.houseAd)
        val txtName = findViewById<TextView>(R.id.txtName)
        adsContainer = findViewById<LinearLayout>(R.id.adsContainer);

        // When ads are disabled, the restart and language icons are hidden and the title is
        // centred to fill the space they leave.
        if (RecoverAppController.adsDisabled) {
            reStartBtn.visibility = View.GONE
            languageBtn.visibility = View.GONE
            txtName.gravity = Gravity.CENTER_HORIZONTAL
        }

        // The update info task completes asynchronously, and UpdateResultHandler handles a
        // successful result.
        appUpdateManager = AppUpdateManagerFactory.create(this)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener(SuccessListenerAdapter(UpdateResultHandler(this)))

        // The Firebase app is initialised before FirebaseMessaging.getInstance so that the
        // messaging instance can be obtained.
        FirebaseApp.initializeApp(this);

        try {

            val firebaseMessaging = FirebaseMessaging.getInstance();
            firebaseMessaging.subscribeToTopic("all").addOnCompleteListener(
                SubscribeCompleteListener(this)
            );

            // APP_LINK carries a package name. getPackageInfo throws NameNotFoundException when
            // that package is not installed, which shows the toast; other runtime failures,
            // including the !! on a null extra, fall to the outer catch.
            if (intent.hasExtra("APP_LINK")) {
                val pkg = intent.getStringExtra("APP_LINK")!!
                Log.e(TAG, "PKg Received: $pkg")

                try {
                    packageManager.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES)
                    val launchIntent = packageManager.getLaunchIntentForPackage(pkg)
                    startActivity(launchIntent)
                } catch (e: PackageManager.NameNotFoundException) {
                    Toast.makeText(this, "App Not Installed", Toast.LENGTH_SHORT).show()
                }
            }

        } catch (e: RuntimeException) {
            e.printStackTrace();
        }

        try {
            drawerLayout = findViewById(R.id.drawer_layout)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        // NotificationListenerPermissions
        try {
            // The secure setting lists the enabled listener components, and a substring match on
            // packageName tests whether this app is among them. If the setting is null, assigning
            // it to a non-null String throws, and the outer catch handles that.
            val enabledListeners: String = Settings.Secure.getString(
                getContentResolver(),
                "enabled_notification_listeners"
            )
            Log.e("isEnabled", "" + enabledListeners)
            val isEnabled = enabledListeners.contains(packageName)
            if (isEnabled) {
                try {
                    // Disabling and then re-enabling the listener component, with DONT_KILL_APP so
                    // that this process survives, makes the system drop its binding to the
                    // listener and bind to it again.
                    val componentName =
                        ComponentName(this, TechNotificationListener::class.java)
                    packageManager.setComponentEnabledSetting(
                        componentName,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )
                    packageManager.setComponentEnabledSetting(
                        componentName,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                    )
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }


        enableDisableBtn.setOnClickListener(ActionClickListener(this, 3))

        reStartBtn.setOnClickListener(MultiClickListener2(this, 3))

        languageBtn.setOnClickListener(MainActivityClickListener(this, 0))

        houseAd.setOnClickListener(RecoverClickListener(this, 4))


        // A null tint list keeps the menu icons in their own colours; this activity handles item
        // selection.
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        navigationView.setItemIconTintList(null)
        navigationView.setNavigationItemSelectedListener(this)



        try {

            val navMenu = navigationView.menu

            // Exactly one of the two menu items is shown: Remove ads when ads are enabled, and
            // Cancel subscription otherwise.
            if (RecoverAppController.adsEnabled) {
                navMenu.findItem(R.id.nav_remove_ads).setVisible(true)
                navMenu.findItem(R.id.nav_cancel_sub).setVisible(false)
            } else {
                navMenu.findItem(R.id.nav_remove_ads).setVisible(false)
                navMenu.findItem(R.id.nav_cancel_sub).setVisible(true)
            }

            // The consent item is visible only when the consent SDK reports that privacy options
            // are REQUIRED.
            val consentInformation =
                UserMessagingPlatform.getConsentInformation(this)
            val isRequired = consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            navMenu.findItem(R.id.nav_consent)
                .setVisible(isRequired)

        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {

            // The worker configuration logs at INFO and above. An IllegalStateException from
            // initialising or enqueuing is caught so that the rest of onCreate still runs.
            val workManagerBuilder = androidx.work.Configuration.Builder();
            workManagerBuilder.setMinimumLoggingLevel(Log.INFO)

            WorkScheduler.initialize(this, workManagerBuilder.build());
            val workScheduler = WorkScheduler.getInstance(this)
            val unit = TimeUnit.HOURS
            // Schedules PeriodicTimeWorker to repeat every hour.
            val work: PeriodicSyncRequest = PeriodicSyncRequest.Builder(com.app.recover.workemanager.PeriodicTimeWorker::class.java, 1, unit).build() as PeriodicSyncRequest
            // UPDATE is chosen when more than 900,000 ms (15 min) have passed since
            // workManagerRunningTime, and KEEP otherwise. For example, a stored time 20 min ago
            // gives 1,200,000 > 900,000, so UPDATE. A missing key reads as 0, which also gives
            // UPDATE.
            workScheduler.enqueuePeriodicWork(
                if (System.currentTimeMillis() - prefs.prefs.getLong("workManagerRunningTime", 0L) > 60 * 15 * 1000) PeriodicWorkPolicy.UPDATE else PeriodicWorkPolicy.KEEP,
                work
            )
        } catch (e: IllegalStateException) {
            e.printStackTrace();
        }
        // The media detection runs as a foreground service next to the periodic backup.
        ContextCompat.startForegroundService(this, Intent(this, com.app.recover.classes.FileObserverService::class.java))


        resultLauncher = registerForActivityResult(
            StartActivityForResult(),
            CallbackAdapter2(this, 0)
        )

        // Counts home-screen creations and commits synchronously. The purchase dialog shows only
        // on the creation that brings the count to exactly 2, and only if show_IAP_on_2nd_open is
        // on.
        var count = prefs.prefs.getInt("isMainCount", 0)
        prefs.editor.putInt("isMainCount", ++count)
        prefs.editor.commit()

        if (IapHelper.getRemoteBoolean("show_IAP_on_2nd_open")) {
            val appCount = prefs.prefs.getInt("isMainCount", 0);
            if (appCount == 2) {
                IapHelper.showIapDialog(this, "2nd_open");
            }
        }

        // Billing starts last, with a callable that ignores the result.
        BillingManager.instance.initBilling(this, false, NullResultCallable.INSTANCE);
    }

    // Counts clicks and either shows an interstitial behind a loading dialog or opens the target (optionally with the IAP screen)
    fun launchWithAd(intent: Intent, source: String) {
        // Kept in a var so that the IAP branch can replace the target with the purchase screen
        // after starting the original target.
        var launchIntent = intent
        // onResume also reads launchCount: once it is above 10 the review popup can show again,
        // and the count is reset to 0.
        RecoverAppController.launchCount++
        if (IapHelper.getInterDirection() == "straight") {
            RecoverAppController.straightClickCount++
        }
        if (IapHelper.getRemoteString("show_IAP_on_straight_click") == "activity") {
            RecoverAppController.iapClickCount++
        }
        // An ad is due only in straight mode with ads enabled, and only when the straight-click
        // count reaches inside_inter_frequency or an ad is forced. For example, with a frequency
        // of 3, every third straight click takes this branch and resets the count to 0.
        if (IapHelper.getInterDirection() == "straight" && !RecoverAppController.adsDisabled
            && (RecoverAppController.straightClickCount >= IapHelper.getRemoteLong("inside_inter_frequency") || RecoverAppController.forceAdOnNextClick)
        ) {
            // A forced ad carries over into a forced purchase screen on a later click.
            if (RecoverAppController.forceAdOnNextClick) {
                RecoverAppController.forceIapOnNextClick = true
            }
            RecoverAppController.straightClickCount = 0
            RecoverAppController.forceAdOnNextClick = false
            RecoverAppController.loadingDialogShown = true
            try {
                val loadingDialog = Dialog(this, R.style.BottomSheetTransparent)
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                loadingDialog.setCancelable(false)
                loadingDialog.setContentView(R.layout.layout_loading_ad)
                val loadingImg = loadingDialog.findViewById<ImageView>(R.id.loadingImg)
                Glide.with(this).load(R.drawable.loading_animation).into(loadingImg)
                // The runnable is posted after 300 ms when isLoaded is true, and after 3000 ms
                // otherwise. The dialog is shown right after posting, so it is on screen for the
                // whole delay and the runnable receives it together with the intent and source.
                val delay = if (RecoverAppController.isLoaded) 300 else 3000
                Handler(Looper.getMainLooper()).postDelayed(
                    ShowInterstitialRunnable(loadingDialog, this, launchIntent, source),
                    delay.toLong()
                )
                loadingDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // In activity mode with no purchase, the purchase screen opens once iapClickCount
            // reaches iap_straight_click_counter or a purchase screen is forced. The target starts
            // first and the purchase screen is stacked on it, so backing out of the purchase
            // screen shows the target.
            if (IapHelper.getRemoteString("show_IAP_on_straight_click") == "activity") {
                if (!prefs.isAppInPurchase()
                    && (RecoverAppController.iapClickCount >= IapHelper.getRemoteLong("iap_straight_click_counter") || RecoverAppController.forceIapOnNextClick)
                ) {
                    RecoverAppController.iapClickCount = 0
                    RecoverAppController.forceIapOnNextClick = false
                    startActivity(launchIntent)
                    launchIntent = Intent(this, IAPInsideActivity::class.java)
                    launchIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            }
            startActivity(launchIntent)
        }
        // Outside straight mode, a pending forced ad arms a forced purchase screen for a later
        // click; forceAdOnNextClick itself is left as it is here.
        if (IapHelper.getInterDirection() != "straight") {
            if (RecoverAppController.forceAdOnNextClick) {
                RecoverAppController.forceIapOnNextClick = true
            }
        }
    }

    // Opens the document tree picker pointed at Android/media
    fun openMediaFolderPicker(activity: Activity) {
        // Runs only above API 29; on Q and lower the method does nothing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            try {
                val storageManager = activity.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                // The tree intent comes with the volume root as its initial URI. The code swaps
                // /root/ for /document/ and appends the URL-encoded Android/media path, so a URI
                // ending /root/X becomes /document/X%3AAndroid%2Fmedia.
                val intent = storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()
                intent.putExtra(
                    "android.provider.extra.INITIAL_URI",
                    Uri.parse(
                        intent.getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI").toString()
                            .replace("/root/", "/document/") + "%3AAndroid%2Fmedia"
                    )
                )
                resultLauncher.launch(intent)
            } catch (e: Exception) {
                // Any failure, including no app handling the intent, shows this long toast
                // instead.
                Toast.makeText(
                    activity,
                    "can't find an app to select media, please active your 'Files' app and/or update your phone Google play services",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Opens this app's details page in system settings with request code 101 and shows a toast
     * asking for the permissions. It is called after denied permissions and after a cancelled
     * result with immediate_update on.
     */
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, 101)
        Toast.makeText(
            this,
            resources.getString(R.string.allow_required_permissions_two),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For request code 10, all() returns true for an empty grant array, so an empty result is
        // treated as granted and goes to PreferenceHelper.onPermissionsGranted; any denial opens
        // app settings.
        if (requestCode == 10) {
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                try {
                    PreferenceHelper.onPermissionsGranted(this)
                } catch (e: RuntimeException) {
                    e.printStackTrace();
                }
            } else {
                openAppSettings()
            }
        }
    }

    /**
     * Runs every time the activity comes back into view. The order here matters: isNavigating is
     * reset, and isLoaded is cleared, before the review popup may show.
     */
    override fun onResume() {
        super.onResume()

        try {
            // loadNativeAd increments homeNativeLoadCount, so the home-reload control caps how many times
            // onResume may try to load. A control value of -1 always hides the container below.
            if (RecoverAppController.homeNativeLoadCount < IapHelper.getHomeReloadControl()) {
                loadNativeAd();
            }

            // Being offline hides the ad container even if a load was attempted just above.
            if (!IapHelper.isNetworkAvailable(this)) {
                adsContainer.visibility = View.GONE;
            }

            if (IapHelper.getHomeReloadControl() == -1L) {
                adsContainer.visibility = View.GONE;
            }
        } catch (e: Exception) {
            Log.e(TAG, "loadNativeHere: EX Config Issue ")
            e.printStackTrace()
        }

        // The update is checked on every resume; when updateAvailability returns 3, the update
        // flow is started again from this activity.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(MessagingTokenHandler({ appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == 3) {
                try {
                    appUpdateManager.startUpdateFlow(appUpdateInfo, this@MainActivity)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }, 0));

        // Re-enables the drawer items that guard on isNavigating.
        isNavigating = false;

        // Update deleted icon animation
        if (this::deletedImage.isInitialized) {
            // checkPrivacy counts qualifying resumes, so the icon animates while the counter is 0,
            // 1 or 2, and the fourth resume clears the animation. The icon animates only when the
            // remove-ads banner flag is off.
            if (this::prefs.isInitialized && prefs.getPrivacyCheck() < 3) {
                if (!IapHelper.getRemoteBoolean("show_remove_ads_on_native")) {
                    val anim = AnimationUtils.loadAnimation(this, R.anim.scale)
                    deletedImage.startAnimation(anim)
                    anim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            deletedImage.startAnimation(anim)
                        }
                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                }
                prefs.editor.putInt("checkPrivacy", prefs.getPrivacyCheck() + 1);
                prefs.editor.commit();
                prefs.editor.putInt("checkPrivacy", prefs.getPrivacyCheck());
                prefs.editor.commit();
            } else {
                deletedImage.clearAnimation()
            }
        }

        // Clearing isLoaded means the next launchWithAd waits 3000 ms unless something sets
        // isLoaded to true first.
        RecoverAppController.isLoaded = false;
        // Marks the first resume, which is also what switches onCreate's event from
        // HomeScreen_First to HomeScreen_Next.
        if (!prefs.isFirstUser()) {
            prefs.editor.putBoolean("isFirstUser", true);
            prefs.editor.commit();
            IapHelper.logAnalyticsEvent(this, "Review_Popup_First");
        } else {
            IapHelper.logAnalyticsEvent(this, "Review_Popup_Next");
        }

        // The popup shows only while isRated is false, and then either on the first qualifying
        // resume (likeDislike still false) or once launchCount has passed 10. For example, after
        // 11 launchWithAd calls the next resume shows it and resets the count.
        if (!prefs.prefs.getBoolean("isRated", false)) {
            if (!prefs.prefs.getBoolean("likeDislike", false) || RecoverAppController.launchCount > 10) {
                RecoverAppController.launchCount = 0;
                prefs.editor.putBoolean("likeDislike", true);

                prefs.editor.commit();

                try {
                    val reviewPopup = Dialog(this);
                    reviewPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    reviewPopup.setContentView(R.layout.layout_like_dislike);
                    reviewPopup.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
                    reviewPopup.setCancelable(false);
                    reviewPopup.setCanceledOnTouchOutside(false);
                    val like = reviewPopup.findViewById<ImageView>(R.id.like);
                    val dislike = reviewPopup.findViewById<ImageView>(R.id.dislike);
                    val cross_left = reviewPopup.findViewById<ImageView>(R.id.crossLeft);
                    val cross_right = reviewPopup.findViewById<ImageView>(R.id.crossRight);

                    // sessionCount alternates which close icon is visible: an even value shows the
                    // right one and an odd value the left one, and each has its own listener.
                    val currentVal: Int = ++RecoverAppController.sessionCount;
                    if (currentVal % 2 == 0) {
                        cross_left.visibility = View.INVISIBLE;
                        cross_right.visibility = View.VISIBLE;
                    } else {
                        cross_left.visibility = View.VISIBLE;
                        cross_right.visibility = View.INVISIBLE;
                    }

                    cross_left.setOnClickListener(ReviewDislikedClickListener(this, reviewPopup, 1));

                    cross_right.setOnClickListener(ReviewPopupClickListener(this, reviewPopup, 1));

                    like.setOnClickListener(ReviewLikedClickListener(this, reviewPopup));

                    dislike.setOnClickListener(ReviewDislikeClickListener(this, reviewPopup));

                    reviewPopup.show();
                } catch (e: RuntimeException) {
                    e.printStackTrace();
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs before every onResume and applies the saved language code, lowercased, to this
        // activity's resources.
        prefs = AppPrefs(this)
        val languageToLoad = prefs.getSelectedLanguage()
        val config: Configuration = resources.configuration
        val locale = Locale(languageToLoad.lowercase(Locale.getDefault()))
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Shows a cached or newly requested native ad, or hides the ad card. The load counter is
     * incremented first, so every call counts against the onResume cap even when nothing loads.
     */
    fun loadNativeAd() {
        RecoverAppController.homeNativeLoadCount++

        val isArabic = if (prefs.getSelectedLanguage() == "ar") 1 else 0
        Log.e(TAG, "loadNativeHere: 1")
        val rlLoading = findViewById<RelativeLayout>(R.id.lrLoading)
        val rlAds = findViewById<RelativeLayout>(R.id.rlAds)
        val templateView = findViewById<TemplateView>(R.id.googleTemplate)
        val cardAds = findViewById<LinearLayout>(R.id.cardAds)

        // A load needs a network, ads not disabled, and remote native config that is present with
        // show set; otherwise execution falls through to hiding the card.
        if (IapHelper.isNetworkAvailable(this) && !RecoverAppController.adsDisabled) {
            val nativeAdData = RecoverAppController.nativeAdData
            if (nativeAdData != null && nativeAdData.config.show) {
                Log.e(TAG, "loadNativeHere: 3")

                adsContainer.visibility = View.VISIBLE
                // If a request is already in flight, execution skips to the final INVISIBLE rather
                // than starting another request.
                if (!isNativeAdLoading) {
                    Log.e(TAG, "loadNativeHere: 4")
                    if (nativeAd != null) {
                        Log.e(TAG, "loadNativeHere: 4.5")
                        templateView.setNativeAd(nativeAd)
                        cardAds.visibility = View.VISIBLE
                        rlAds.visibility = View.VISIBLE
                        rlLoading.visibility = View.GONE
                        rlAds.visibility = View.VISIBLE
                        Log.e(TAG, "loadNativeHere: 5")
                    } else {
                        Log.e(TAG, "loadNativeHere: 6")
                        isNativeAdLoading = true
                        // nativeAdData was checked for null just above; its key selects the ad
                        // unit to request.
                        val builder = NativeAdLoader.Builder(
                            this,
                            RecoverAppController.nativeAdData!!.config.key
                        )
                        // AdLoadedListener receives the views to fill on success, and
                        // NativeAdLoadListener handles failures and closes.
                        builder.forNativeAd(AdLoadedListener(this, templateView, cardAds, rlAds, rlLoading))
                        builder.withAdListener(NativeAdLoadListener(rlAds, rlLoading, cardAds, this))
                        val optionsBuilder = NativeAdSettings.Builder()
                        optionsBuilder.requestMultipleImages = true
                        optionsBuilder.adChoicesPlacement = isArabic
                        builder.withNativeAdOptions(optionsBuilder.build())
                        val adLoader = builder.build()
                        adLoader.loadAd(AdRequestParams(AdRequestParams.Builder()))
                        Log.e(TAG, "loadNativeHere: 8")
                    }
                    // Returning here keeps the card visible after binding or requesting.
                    return
                }
                Log.e(TAG, "loadNativeHere: 9")
            }
        }
        // INVISIBLE hides the card but keeps its layout space.
        cardAds.visibility = View.INVISIBLE
    }

    /**
     * Handles a failed or closed native ad. On failure it hides the ad and loading views, and
     * clears isNativeAdLoading so that the next loadNativeAd can request again. On close it drops
     * the cached ad so that the next load makes a fresh request.
     */
    class NativeAdLoadListener(
        private val rlAds: RelativeLayout,
        private val rlLoading: RelativeLayout,
        private val cardAds: LinearLayout,
        private val activity: MainActivity
    ) : AdEventListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            rlAds.visibility = View.GONE
            rlLoading.visibility = View.GONE
            cardAds.visibility = View.VISIBLE
            rlAds.visibility = View.GONE
            activity.isNativeAdLoading = false
        }

        override fun onAdClosed() {
            activity.nativeAd = null
        }
    }

    /**
     * Set to true at the end of every drawer selection, whether or not an item matched.
     */
    @JvmField var menuItemHandled = false

    /**
     * Items that open outside screens or change the flow (share, listener settings, policy,
     * how-to, language, more apps) check isNavigating; FAQ, feedback, consent, remove ads and
     * cancel subscription do not. Runtime errors are caught, and it always returns true, so the
     * item shows as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        try {
            if (item.itemId == R.id.nav_share) {
                if (!isNavigating) {
                    isNavigating = true

                    val sharingIntent = Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "Recover Deleted Messages 2020 - Message Recovery"
                    )
                    sharingIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Hey check out my app at: https://play.google.com/store/apps/details?id=com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages"
                    )
                    startActivity(Intent.createChooser(sharingIntent, "Share app via"))
                }
            } else if (item.itemId == R.id.nav_faq) {
                val faqIntent = Intent(this, FAQActivity::class.java)
                faqIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(faqIntent)
            } else if (item.itemId == R.id.nav_feed) {
                val feedbackIntent = Intent(this, CustomerSupportActivity::class.java)
                feedbackIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(feedbackIntent)
            } else if (item.itemId == R.id.nav_gallery) {
                if (!isNavigating) {
                    isNavigating = true

                    // Opens the notification listener settings for TechNotificationListener; the
                    // helper also shows a toast telling the user to toggle it.
                    val intent =
                        createNotificationListenerIntent(packageName, TechNotificationListener::class.java)
                    startActivity(intent)
                }
            } else if (item.itemId == R.id.nav_slideshow) {
                if (!isNavigating) {
                    isNavigating = true
                    val i = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://policy.example/privacy"
                        )
                    )
                    startActivity(i)
                }
            } else if (item.itemId == R.id.nav_howToUse) {
                if (!isNavigating) {
                    isNavigating = true
                    // Sets RecoverAppController.adsShown to true before opening the how-to screen,
                    // as the remove-ads and language items also do.
                    RecoverAppController.adsShown = true
                    val intent = Intent(this, OnBoardingActivity::class.java);
                    startActivity(intent);
                }
            } else if (item.itemId == R.id.nav_change) {
                if (!isNavigating) {
                    isNavigating = true
                    RecoverAppController.adsShown = true
                    val intent = Intent(this, LanguageSelectionActivity::class.java);
                    startActivity(intent);
                    // Starts the language screen and finishes this activity, so this activity is
                    // not left on the back stack under it.
                    finish();
                }
            } else if (item.itemId == R.id.nav_consent) {
                UserMessagingPlatform.showPrivacyOptionsForm(this, NavItemClickListener(this))
            } else if (item.itemId == R.id.nav_remove_ads) {
                RecoverAppController.adsShown = true;
                val iapIntent = Intent(this, IAPInsideActivity::class.java);
                iapIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP;
                startActivity(iapIntent);
            } else if (item.itemId == R.id.nav_more) {
                if (!isNavigating) {
                    isNavigating = true
                    val i = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"
                        )
                    )
                    startActivity(i)
                }
            } else if (item.itemId == R.id.nav_cancel_sub) {
                // The subscriptions URL is built from IapHelper.getWeeklyRemovalText and this
                // package; if no app can open it, the toast shows instead.
                val packageName = applicationContext.packageName
                val url = String.format(
                    "https://play.google.com/store/account/subscriptions?product=%s&package=%s",
                    IapHelper.getWeeklyRemovalText(this),
                    packageName
                )
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    )
                } catch (e: RuntimeException) {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.noText),
                        Toast.LENGTH_LONG
                    ).show()
                    e.printStackTrace()
                }
            }

            // Closes the drawer after any item, including one ignored by isNavigating.
            val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
            drawer.closeDrawers()

        } catch (e: RuntimeException) {
            e.printStackTrace();
        }

        menuItemHandled = true;
        return true
    }

    /**
     * An open drawer is closed first. Otherwise the first press shows the exit toast and arms
     * backPressedOnce for 2000 ms, and a second press inside that window calls finishAffinity; the
     * toast and timer still run after that call.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout);
        val gravity: Int = GravityCompat.START;
        if (drawer.isDrawerOpen(gravity)) {
            drawer.closeDrawers();
        } else {
            if (backPressedOnce) {
                finishAffinity();
            }

            backPressedOnce = true;
            Toast.makeText(this, R.string.exit, Toast.LENGTH_SHORT).show();
            Handler(Looper.getMainLooper()).postDelayed({ backPressedOnce = false }, 2000);
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 is handled. A cancel with immediate_update on sends the user to
        // app settings, and result code 1 is logged as an update failure.
        if (requestCode == 100) {
            when (resultCode) {
                RESULT_OK -> {
                    Log.d(TAG, "Result Ok")
                }
                RESULT_CANCELED -> {
                    if (IapHelper.getRemoteBoolean("immediate_update")) {
                        openAppSettings()
                    }
                    Log.d(TAG, "Result Cancelled")
                }
                1 -> {
                    Log.d(TAG, "Update Failure")
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onDestroy() {
        // Unregisters the same callback instance registered in onCreate; the null check covers a
        // destroy before registration.
        networkCallback?.let { (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it) }
        // Asks the runtime for a garbage collection before the activity is torn down.
        System.gc()
        super.onDestroy()
    }

    /**
     * Shows a toast on every call and builds a settings intent for the given listener. From API 30
     * it opens the listener's own detail page using the flattened component name. Below that it
     * opens the general listener list and passes "package/class" both directly and inside a bundle
     * under the fragment-args keys.
     */
    fun createNotificationListenerIntent(
        packageName: String,
        notificationListener: Class<out NotificationListenerService?>
    ): Intent {
        val listenerName = notificationListener.name
        Toast.makeText(this, "Turn Off & then On Notification Service", Toast.LENGTH_SHORT).show()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS).putExtra(
                Settings.EXTRA_NOTIFICATION_LISTENER_COMPONENT_NAME,
                ComponentName(packageName, listenerName).flattenToString()
            )
        } else {
            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            val showFragmentKey = ":settings:fragment_args_key"
            val showFragmentValue = "$packageName/$listenerName"
            intent.putExtra(showFragmentKey, showFragmentValue)
            val bundle = Bundle()
            bundle.putString(showFragmentKey, showFragmentValue)
            intent.putExtra(":settings:show_fragment_args", bundle)
            intent
        }
    }

    /**
     * Returns false at the first permission not granted and true only when all are granted,
     * including when no permissions are passed.
     */
    fun hasAllPermissions(context: Context, vararg permissions: String): Boolean {
        for (i in permissions) {
            if (ContextCompat.checkSelfPermission(context, i) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

}
