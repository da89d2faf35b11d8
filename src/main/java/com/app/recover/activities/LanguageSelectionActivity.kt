/*
 * Shows a fixed list of app languages with a search box, applies the chosen one to the process
 * default locale and to this activity's resources, then moves to the next screen. onCreate builds
 * the screen: it picks one of three native-ad layouts from remote config, fills the list, and
 * wires the search box and both next buttons. Both buttons call applyLanguage with the code held
 * in the adapter's prefs. Depending on RecoverAppController flags, applyLanguage either opens
 * MainActivity or saves isLanguageSelected and calls startNextScreen, sometimes after a timed
 * loading dialog. startNextScreen chooses the next activity from
 * RecoverAppController.timeoutMillis and finishes this one.
 */
package com.app.recover.activities

import ads.AdManager
import ads.NativeAdLoader
import adapters.LanguageAdapter
import app.billing.AppPrefs
import app.billing.IapHelper
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.TemplateView
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.LanguageBinding
import g.h_2
import java.util.Locale
import app.recover.models.Language

class LanguageSelectionActivity: h_2() {
    lateinit var adapter: LanguageAdapter
    lateinit var searchField: EditText
    /**
     * Set in onCreate. applyLanguage writes through it, and it is only reached from click
     * listeners that are attached after it is assigned.
     */
    lateinit var prefs: AppPrefs
    lateinit var nextButton: LinearLayout
    lateinit var languages: ArrayList<Language>
    lateinit var languageList: RecyclerView
    @JvmField var isResumed = false
    /**
     * Passed as the last argument to NativeAdLoader, and no shown code changes it from true.
     */
    var showAds = true
    lateinit var binding: LanguageBinding

    fun startNextScreen() {


        // Routing by value: 2, 5 or 6 opens DisclaimerActivity, 8 opens PremiumActivity, and
        // anything else, for example 0 or 7, opens PermissionsActivity.
        when (RecoverAppController.timeoutMillis) {

            // 🔹 DISCLAIMER FLOW
            2L, 5L, 6L -> {
                startActivity(
                    Intent(this, DisclaimerActivity::class.java)
                )
            }

            // 🔹 PREMIUM FLOW
            8L -> {
                startActivity(
                    Intent(this, PremiumActivity::class.java)
                )
            }

            // 🔹 DEFAULT FLOW (if any other value)
            else -> {
                startActivity(
                    Intent(this, PermissionsActivity::class.java)
                )
            }
        }

        // Runs after the new activity is started in every branch, so going back from the next
        // screen does not return to the language list.
        finishAfterTransition()
    }



    fun applyLanguage(langCode: String) {
        // Built from the bare language code stored for the row, for example "fr", with no country
        // part.
        val locale = Locale(langCode)
        Locale.setDefault(locale)

        // Apply language using configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Only on API 24 and above; the updateContextLocale call below then pushes the same
            // locale into this activity's resources on every API level.
            val config = resources.configuration
            config.setLocale(locale)
            createConfigurationContext(config)
        }

        // Apply to activity context
        updateContextLocale(this, locale)

        // When adsShown is already true, the preference is not written and the user goes straight
        // to MainActivity.
        if (!RecoverAppController.adsShown) {
            // Written before any navigation, so the flag is stored even though this activity
            // finishes right after.
            prefs.editor.putBoolean("isLanguageSelected", true)
            prefs.editor.commit()

            if (!AdManager.adsDisabled && IapHelper.getRemoteBoolean("Splash_inter_checks")) {

                try {
                    RecoverAppController.loadingDialogShown = true
                    val loadingDialog = Dialog(this, R.style.BottomSheetTransparent)
                    loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // Not cancelable, so the back button cannot close it; only the delayed
                    // runnable below dismisses it and moves on.
                    loadingDialog.setCancelable(false)
                    loadingDialog.setContentView(R.layout.layout_loading_ad)
                    val loadingImage = loadingDialog.findViewById<ImageView>(R.id.loadingImg)
                    Glide.with(this).load(R.drawable.loading_animation)
                        .into(loadingImage)

                    // Worked example: if isLoadingAd is true the dialog stays 500 ms, otherwise
                    // 3000 ms before the next screen opens.
                    val delayMillis: Long = if (RecoverAppController.isLoadingAd) 500L else 3000L

                    try {
                        // The runnable is posted to the main looper before show, so dismissal and
                        // navigation both run on the UI thread once the delay passes.
                        Handler(Looper.getMainLooper()).postDelayed({
                            loadingDialog.dismiss()
                            startNextScreen()
                        }, delayMillis)
                        loadingDialog.show()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }


                } catch (ignored: Exception) {
                }

            }
            else{
                // Ads are disabled or the remote flag is off, so navigation happens at once with
                // no dialog.
                startNextScreen()
            }
        } else {
            // finish removes this screen, so back from MainActivity does not return here.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }



    override fun onBackPressed() {
        // Only before adsShown is set does back behave normally. Afterwards it opens MainActivity
        // without finishing this activity.
        if (!RecoverAppController.adsShown){
            super.onBackPressed()
        }else{
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The later findViewById calls look up views inside this same inflated root.
        binding = LanguageBinding.inflate(layoutInflater)
        val root = binding.root
        setContentView(root)

        prefs = AppPrefs(this)

        nextButton = findViewById(R.id.btnNext)
        languageList = findViewById(R.id.languageRecyclerView)

        // homeNativeLoadCount is reset to 0 every time this screen is created.
        RecoverAppController.homeNativeLoadCount = 0
        // The ad area is shown only when data exists and its config allows showing.
        val ad = RecoverAppController.nativeAdData
        // Without native-ad settings that allow showing, the whole ad container is removed
        // and the default layout visibilities are kept.
        if (ad != null && ad.adConfig.show) {
            binding.adsContainer.visibility = View.VISIBLE
            val templateView: TemplateView
            // Decide ad size based on remote config
            if (IapHelper.getRemoteString("language_native_size") == "big") {
                // LARGE NATIVE SELECTED
                hideAllViews()

                // The big layout uses btnNextStep instead of btnNext, and the search card stays
                // hidden, so filtering is unavailable in this mode.
                binding.btnNextStep.visibility = View.VISIBLE
                binding.largeTemplate.visibility = View.VISIBLE

                templateView = binding.largeTemplate
                // Increase height for large ad
                val height = resources.getDimensionPixelSize(R.dimen._220sdp)
                // Container height is set in pixels from the _220sdp dimension to fit the large
                // template.
                val params = binding.adsContainer.layoutParams
                params.height = height
                binding.adsContainer.layoutParams = params

            } else {
                // SMALL NATIVE SELECTED
                val isNativeControlEnabled =
                    IapHelper.getRemoteBoolean("language_native_control")

                hideAllViews()

                // A true remote value places the ad in the top template, and false places it in
                // the bottom one.
                if (isNativeControlEnabled) {
                    // CONTROL NATIVE -> top template
                    binding.templateTop.visibility = View.VISIBLE
                    templateView = binding.templateTop
                } else {
                    // VARIANT -> bottom template
                    binding.templateBottom.visibility = View.VISIBLE
                    templateView = binding.templateBottom
                }

                // Show common views for small native
                binding.btnNext.visibility = View.VISIBLE
                // Only small layouts show the search card and btnNext; both buttons lead to
                // applyLanguage.
                binding.cardSearch.visibility = View.VISIBLE

                // Reduce height for small ad
                val height = resources.getDimensionPixelSize(R.dimen._100sdp)
                val params = binding.adsContainer.layoutParams
                params.height = height
                binding.adsContainer.layoutParams = params
            }

            // Load ad
            val ad = RecoverAppController.nativeAdData
            // The chosen template, loading view, ads view and container are handed to
            // NativeAdLoader, which loads into them.
            if (ad != null) {
                val adKey = ad.adConfig.key
                val nativeAdLoader = NativeAdLoader(this, adKey, templateView, binding.lrLoading, binding.rlAds, binding.adsContainer,showAds)
                nativeAdLoader.load()

            }
        } else {
            binding.adsContainer.visibility = View.GONE
        }


        // The display order is fixed here. The second value is the code that ends up in
        // applyLanguage once the adapter records the user's choice.
        languages = ArrayList<Language>()
        languages.add(Language("Afrikaans", "af", "flags/flag_south_africa.png"))
        languages.add(Language("Arabic", "ar", "flags/flag_saudi_arabia.png"))
        languages.add(Language("Dutch", "nl", "flags/flag_netherlands.png"))
        languages.add(Language("English (Default)", "en", "flags/flag_united_kingdom.png"))
        languages.add(Language("French", "fr", "flags/flag_saint_martin.png"))

        languages.add(Language("German", "de", "flags/flag_germany.png"))
        languages.add(Language("Hindi", "hi", "flags/flag_india.png"))
        languages.add(Language("Indonesian", "in", "flags/flag_indonesia.png"))
        languages.add(Language("Italian", "it", "flags/flag_italy.png"))
        languages.add(Language("Japanese", "ja", "flags/flag_japan.png"))
        languages.add(Language("Portuguese", "pt", "flags/flag_portugal.png"))
        languages.add(Language("Russian", "ru", "flags/flag_russian_federation.png"))
        languages.add(Language("Spanish", "es", "flags/flag_spain.png"))
        languages.add(Language("Turkish", "tr", "flags/flag_turkey.png"))



        languageList.setLayoutManager(LinearLayoutManager(this))
        // Removing the animator lets filter results replace rows without item animations.
        languageList.setItemAnimator(null)
        adapter = LanguageAdapter(languages, this)
        languageList.setAdapter(adapter)
        searchField = findViewById(R.id.searchText)

        // updateFirstUser runs before isFirstUser is read, so the logged event reflects the
        // updated value: false logs LanguageScreen_First, true logs LanguageScreen_Next.
        prefs.updateFirstUser()
        if (!prefs.isFirstUser){
            IapHelper.logAnalyticsEvent(this,"LanguageScreen_First")
        }else{
            IapHelper.logAnalyticsEvent(this,"LanguageScreen_Next")
        }

        searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                try {
                    // Layout is frozen before every edit, until the edit's filter run. Any exception
                    // is printed and the edit still goes ahead.
                    languageList.isLayoutFrozen = true
                    // Scrolling is stopped and cached row views are dropped before the list is
                    // rebuilt by the filter.
                    languageList.stopScroll()
                    languageList.recycledViewPool.clear()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit posts its own runnable on the UI thread's handler, and earlier ones
                // are not removed. Because s.toString() is read when the runnable runs, typing
                // "fr" quickly runs two filters about 500 ms later, both with "fr".
                Handler().postDelayed({

                    languageList.isLayoutFrozen = false
                    adapter.filterList(s.toString())
                    // A search with no matches hides the whole list rather than showing an empty
                    // one.
                    if (adapter.filteredLanguages.isEmpty()) {
                        languageList.visibility = View.GONE
                    } else {
                        languageList.visibility = View.VISIBLE
                    }
                }, 500)

            }
        })
        nextButton.setOnClickListener {
            // Both next buttons do the same thing; which one is visible depends on the ad layout
            // chosen in onCreate.
            applyLanguage(adapter.prefs.getSelectedLanguage())
        }

        binding.btnNextStep.setOnClickListener {
            applyLanguage(adapter.prefs.getSelectedLanguage())
        }

    }
    /**
     * Resets all six layout-dependent views to GONE, so each ad branch in onCreate turns on only
     * the views it needs.
     */
    fun hideAllViews() {
        binding.cardSearch.visibility = View.GONE
        binding.btnNextStep.visibility = View.GONE
        binding.btnNext.visibility = View.GONE
        binding.templateTop.visibility = View.GONE
        binding.templateBottom.visibility = View.GONE
        binding.largeTemplate.visibility = View.GONE
    }

    fun updateContextLocale(context: Context, locale: Locale): Context {
        val resources: Resources = context.resources
        val configuration: Configuration = resources.getConfiguration()
        configuration.locale = locale
        // Changes the given context's resources in place, and the same context is returned
        // unchanged.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics())
        return context // Return the context for use
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume.
        isResumed = false
    }
}
