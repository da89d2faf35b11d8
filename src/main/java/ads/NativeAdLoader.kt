package ads

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.recover.listeners.CallbackAdapter2
import com.google.android.ads.nativetemplates.TemplateView
import u5.AdEventListener
import u5.AdRequestParams
import u5.LoadAdError

/**
 * Loads one native ad for [key] into [templateZ]. On success CallbackAdapter2 shows the container
 * and the ad and hides the loading view; on failure the whole ad container is hidden.
 */
class NativeAdLoader(
    val context: Context,
    val key: String,
    templateZ: TemplateView,
    topLine: RelativeLayout,
    bottomLine: RelativeLayout,
    ssContainer: LinearLayout,
    val showCTA: Boolean
) {
    @JvmField val templateView: TemplateView = templateZ
    @JvmField val loadingLayout: View = topLine
    @JvmField val adsLayout: View = bottomLine
    @JvmField val adsContainer: View = ssContainer

    fun load() {
        u5.NativeAdLoader.Builder(context, key)
            .forNativeAd(CallbackAdapter2(this, 0))
            .withAdListener(object : AdEventListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    adsContainer.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequestParams(AdRequestParams.Builder()))
    }
}
