/*
 * Shows a tabbed screen of images, videos and saved items, which is set up only when every
 * permission in PermissionsActivity.permissions is granted, and on Android versions above Q also
 * only when a tree grant on Android/media exists. onCreate builds the tabs, the pager and the
 * click listeners inside that permission check, while the native ad section is handled either way.
 * Pressing back may show an interstitial first, and the activity then closes through
 * FinishActivityCallable. The companion holds static flags that are cleared on every resume, plus
 * a helper that opens the folder picker through folderPickerLauncher, whose result goes to
 * CallbackAdapter.
 */
package com.app.recover.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.util.Log
import android.view.View
import android.widget.Toast
import storage.FileSaver
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import com.google.android.material.tabs.TabLayout
import app.billing.AppPrefs
import app.billing.IapHelper
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import g.ActivityHolder
import app.recover.listeners.CallbackAdapter
import app.recover.listeners.FinishActivityCallable
import app.recover.listeners.MediaActionClickListener
import app.recover.listeners.MultiActionClickListener2
import app.recover.listeners.NavigationClickListener
import app.recover.listeners.SelectionClickListener
import app.recover.listeners.ToggleClickListener
import adapters.TabPagerAdapter
import ads.AdManager
import ads.NativeAdLoader
import app.recover.observer.PreferenceHelper
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.StatusSaverBinding

class StatusSaverActivity : ActivityHolder() {

    lateinit var binding: StatusSaverBinding
    var subscriptionChecker: AppPrefs? = null


    companion object Holder {
        @JvmField
        var showAdOnResume: Boolean = false
        @JvmField
        var showInterstitialOnResume: Boolean = false
        @JvmField
        var resumeCount: Int = 0


        // Opens the document tree picker pointed at Android/media
        @JvmStatic
        fun openMediaFolderPicker(activity: StatusSaverActivity) {
            // Below Q nothing happens, because createOpenDocumentTreeIntent needs API 29.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    val sm = activity.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                    val intent: Intent = sm.primaryStorageVolume.createOpenDocumentTreeIntent()
                    val initialUri: Uri? = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI)
                    // Swapping the segment and appending the encoded ":Android/media" turns a URI
                    // of the form .../root/X into .../document/X%3AAndroid%2Fmedia, so the picker
                    // opens at that folder.
                    val replace: String = "$initialUri".replace(
                        "/root/",
                        "/document/"
                    )
                    val mediaUri: Uri = Uri.parse(replace + "%3AAndroid%2Fmedia")

                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, mediaUri)
                    Log.e("TAG", "aboveQ: $replace")
                    // The result is not handled here; the launcher hands it to CallbackAdapter.
                    activity.folderPickerLauncher.launch(intent)
                } catch (e: Exception) {
                    Toast.makeText(
                        activity,
                        "can't find an app to select media, please active your 'Files' app and/or update your phone Google play services",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    val tag = "StatusSaverActivity"


    override fun onBackPressed() {

        // Only the remote direction "back" lets this press consider an ad; any other value
        // finishes at once.
        if (IapHelper.getInterDirection() == "back") {
            // The counter grows on every press in "back" mode, even when ads are disabled or
            // offline, so the frequency threshold can be reached over several presses.
            RecoverAppController.adCount++
            if (!RecoverAppController.adsDisabled) {

                // Network connectivity check
                val isConnected = try {
                    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo = cm.activeNetworkInfo
                    activeNetworkInfo != null && activeNetworkInfo.isAvailable && activeNetworkInfo.isConnected
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    false
                }

                // Show the interstitial ad if connected and frequency conditions are met
                if (isConnected && (RecoverAppController.adCount >= IapHelper.getRemoteLong(
                        "inside_inter_frequency"
                    ) || RecoverAppController.isFirstLaunch)
                ) {
                    try {
                        // Both resets happen before the show call, so even if showing throws, the
                        // next ad again needs the full count.
                        RecoverAppController.isFirstLaunch = false
                        RecoverAppController.adCount = 0
                        if (AdManager.instance == null)
                            AdManager.instance = AdManager(this@StatusSaverActivity)

                        // No finish() follows here, because FinishActivityCallable closes the
                        // activity once the ad flow is done.
                        AdManager.instance?.showInterstitial(
                            this@StatusSaverActivity,
                            true,
                            if (!PreferenceHelper.isWhatsApp) "06" else "07",
                            FinishActivityCallable(this@StatusSaverActivity)
                        )
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                        finish()
                        Log.e(tag, "Exception Called")
                    }
                } else {
                    finish()
                }
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StatusSaverBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The loop stops at the first denied permission. If any is missing, the whole setup block
        // is skipped and only the layout and the ad section remain.
        var granted = true
        for (permission in PermissionsActivity.permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false
                break
            }
        }
        if (granted) {

            subscriptionChecker = AppPrefs(this)
            //Adding Tabs to the TabLayout
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.images))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.videos))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.saved))


            binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL)


            // Only the visibility changes here, so the three listeners below are still attached to
            // the hidden views.
            if (RecoverAppController.adsDisabled) {
                binding.feedBack.setVisibility(View.GONE)
                binding.imFAQ.setVisibility(View.GONE)
                binding.imgHowTo.setVisibility(View.GONE)
            }

            binding.feedBack.setOnClickListener(MediaActionClickListener(this, 3))
            binding.imFAQ.setOnClickListener(MultiActionClickListener2(this, 4))
            binding.imgHowTo.setOnClickListener(ToggleClickListener(this, 3))

            // Only API 30 and up checks the Android/media tree grant; on Q and below the pager is
            // shown directly.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                updatePermissionViews()
            } else {
                binding.llPager.setVisibility(View.VISIBLE)
                binding.rlPermission.setVisibility(View.GONE)
            }

            binding.btnPermission.setOnClickListener(NavigationClickListener(this, 2))
            //Creating our pager adapter
            val adapter = TabPagerAdapter(supportFragmentManager, binding.tabLayout.tabCount)
            //Adding adapter to pager
            binding.viewPager.setAdapter(adapter)
            //Keeping tabs and swipe views in sync
            binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))

            binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this))

            // ViewPager treats a limit below 1 as 1, so one neighbouring page is still kept alive.
            binding.viewPager.setOffscreenPageLimit(0)

            val sharedPrefs = getSharedPreferences("WhatsDeletedPref", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sharedPrefs.edit()


            val languageSelected = sharedPrefs.getString(
                "SelectedLanguage",
                "en"
            )

            // For "ar" a forward arrow serves as the back icon; a missing setting falls back to
            // "en".
            if (languageSelected == "ar") {
                binding.imgBack.setImageResource(R.drawable.ic_baseline_arrow_forward_24)
            } else {
                binding.imgBack.setImageResource(R.drawable.ic_baseline_keyboard_backspace_24)
            }

            binding.imgBack.setOnClickListener(SelectionClickListener(this, 3))


            var isPremium = subscriptionChecker?.isAppInPurchase
            isPremium = isPremium!!
            if (!isPremium) {
                // Example: with iap_straight_click_counter set to 4, every fourth qualifying open
                // shows the dialog and resets the counter, and lastAdTime equal to 2L also forces
                // it.
                if (IapHelper.getRemoteString("show_IAP_on_straight_click") == "dialog") {
                    RecoverAppController.adLoadCount++

                    if (RecoverAppController.adLoadCount >= IapHelper.getRemoteLong(
                            "iap_straight_click_counter"
                        )
                        || RecoverAppController.lastAdTime == 2L
                    ) {
                        RecoverAppController.adLoadCount = 0
                        IapHelper.showIapDialog(this@StatusSaverActivity, "straight_status")
                    }


                }
            }



            // This runs last, after all the views and listeners above are wired.
            PreferenceHelper.onPermissionsGranted(this)
        }


        // This runs whether or not permissions were granted, and the ad section shows only when
        // the remote show flag is true.
        if (RecoverAppController.nativeAdData?.nativeAd?.show == true) {
            binding.adsContainer.setVisibility(View.VISIBLE)

            RecoverAppController.nativeAdData?.let {
                NativeAdLoader(
                    this,
                    it.nativeAd.key,
                    templateZ = binding.googleTemplate,
                    topLine = binding.lrLoading,
                    bottomLine = binding.rlAds,
                    ssContainer = binding.adsContainer,
                    showCTA = true
                ).load()
            }
        } else {
            binding.adsContainer.setVisibility(View.GONE)
        }
    }

    /**
     * Exactly one of the permission prompt and the pager is visible, depending on whether a grant
     * exists for this Android/media tree URI.
     */
    fun updatePermissionViews() {

        val path = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia"
        if (FileSaver.isUriPermissionGranted(this@StatusSaverActivity, path)) {

            binding.rlPermission.setVisibility(View.GONE)
            binding.llPager.setVisibility(View.VISIBLE)
        } else {


            binding.rlPermission.setVisibility(View.VISIBLE)
            binding.llPager.setVisibility(View.GONE)
        }


    }

    /**
     * Registering in a property initializer happens when the activity is constructed, before it is
     * started, as registerForActivityResult requires, so openMediaFolderPicker can launch it
     * later.
     */
    var folderPickerLauncher = registerForActivityResult(
        StartActivityForResult(),
        CallbackAdapter(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    /**
     * Each resume clears the shared ad flags and the counter, so a state left over from earlier
     * screens does not carry into this one.
     */
    override fun onResume() {
        super.onResume()

        showAdOnResume = false
        showInterstitialOnResume = false
        resumeCount = 0
    }
}
