/*
 * Reads remote settings through RecoverAppController.sessionTracker and uses them to drive a
 * subscription dialog; each getter returns a fixed fallback when the lookup throws. showIapDialog
 * checks the stored purchase flag, fills the price lines from BillingManager, colors and animates
 * the buy button, and reveals the close button after a remote number of seconds. Analytics events
 * go through logAnalyticsEvent, which filters event names before it sends them to Firebase. The
 * other helpers fade in a view after a remote delay, read a string resource and check network
 * connectivity.
 */
package app.billing

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.cardview.widget.CardView

import com.app.recover.activities.RecoverAppController
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.skyfishjy.library.RippleBackground

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.RecoverIapDialogBinding

object IapHelper {


    /**
     * Returns the tracker's a result for the key. Any exception, including the one !! throws when
     * sessionTracker is null, yields false.
     */
    @JvmStatic fun getRemoteBoolean(string: String): Boolean {
        return try {
            RecoverAppController.sessionTracker!!.a(string)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
    /**
     * Reads the inter_direction key through the tracker's c and falls back to straight on any
     * exception.
     */
    @JvmStatic fun getInterDirection(): String {
        return try {
            RecoverAppController.sessionTracker!!.c("inter_direction")
        } catch (e: Exception) {
            e.printStackTrace()
            "straight"
        }
    }
    /**
     * Falls back to 1 on failure. Callers multiply the result by 1000, so a failed lookup gives a
     * 1000 ms delay.
     */
    @JvmStatic fun getRemoteLong(string: String): Long {
        return try {
            RecoverAppController.sessionTracker!!.b(string)
        } catch (e: Exception) {
            e.printStackTrace()
            1L
        }
    }
    /**
     * A remote value of 0 counts as unset and is replaced by 50, as is a failed lookup.
     */
    @JvmStatic fun getHomeReloadControl(): Long {
        return try {
            val a = RecoverAppController.sessionTracker!!.b("home_native_reload_control")
            if (a==0L) 50L else a
        } catch (e: Exception) {
            e.printStackTrace()
            50L
        }
    }
    /**
     * Any exception, including a null sessionTracker, yields an empty string, and the callers here
     * treat that as unset.
     */
    @JvmStatic fun getRemoteString(key: String): String {
        return try {
            RecoverAppController.sessionTracker!!.c(key)
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }
    }

    @JvmStatic fun startButtonAnimation(ctx: Context, dialogKey: String, content: RippleBackground, shine: View, cardview: CardView) {

        // The key is built from dialogKey, so dialogKey dialog reads
        // iap_dialog_btn_animation_type. Unknown values and a failed lookup start no animation.
        when (getRemoteString("iap_${dialogKey}_btn_animation_type")) {
            "shine" ->{
                val myAnim = AnimationUtils.loadAnimation(ctx, R.anim.left_right_btn_anim)
                shine.visibility = View.VISIBLE
                shine.startAnimation(myAnim)
                // The listener restarts the same animation each time it ends, so the shine keeps
                // looping until the view's animation is replaced or cleared.
                myAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        shine.startAnimation(myAnim)
                    }
                })
            }
            "ripple" ->{
                // Runs only while the ripple is not running, and starting it marks it running, so repeated calls start
                // this once.
                if (!content.isRippleAnimationRunning) {
                    content.startRippleAnimation()
                }
            }
            "pop_out" ->{
                val myAnim = AnimationUtils.loadAnimation(ctx, R.anim.scale)
                cardview.startAnimation(myAnim)
                // Uses the same restart-on-end loop as shine, applied to the card itself with the
                // scale animation.
                myAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        cardview.startAnimation(myAnim)
                    }
                })
            }
            "none" ->{}
            else ->{}
        }
    }




    /**
     * string tags the analytics events. An event name may be at most 40 characters, so the prefix
     * iapd_show_ (10 characters) leaves 30 for string, and iapd_not_needed_ (16) leaves 24.
     */
    @JvmStatic fun showIapDialog(ctx: Context, string: String) {
        val preferences = ctx.getSharedPreferences("WhatsDeletedPref", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        // The dialog appears only while this flag is false or absent; otherwise only the
        // not-needed event is logged.
        val purchase = preferences.getBoolean("isAppInPurchase", false)
        if (!purchase) {
            val dialog = Dialog(ctx)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = RecoverIapDialogBinding.inflate(LayoutInflater.from(ctx))

            dialog.setContentView(binding.root)
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            }

            logAnalyticsEvent(ctx, "iapd_show_${string}")
            // Neither outside taps nor back presses dismiss the dialog.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)

            if (getRemoteBoolean("show_iap_dialog_cross")) {
                val handler = Handler(Looper.getMainLooper())
                // The close image appears after the remote delay in seconds; for example, 3
                // becomes 3000 ms. When the flag is off, the image stays gone.
                handler.postDelayed({ binding.imgClose.visibility = View.VISIBLE }, (getRemoteLong("iap_dialog_close_btn_show_delay") * 1000))
            } else {
                binding.imgClose.visibility = View.GONE
            }


            val purchaseManager = BillingManager.instance
             // Two offers show a free trial followed by the price at index 1, and one offer shows
             // the price at index 0. Any other count keeps a fixed price text.
             if (BillingManager.instance.getOfferCount(BillingManager.pendingDetailsE) == 2){
                binding.txtStart.text = "Start Free Trial"
                binding.line1.text = "Try ${purchaseManager.getFreeTrialLabel(BillingManager.pendingDetailsE)} Free trial"
                binding.line2.text = "Then ${purchaseManager.getFormattedPrice(1, BillingManager.pendingDetailsE)}/Week"
            } else if(BillingManager.instance.getOfferCount(BillingManager.pendingDetailsE)==1) {
                binding.line1.text = "${purchaseManager.getFormattedPrice(0, BillingManager.pendingDetailsE)}/Week"
            }
            else {
                binding.line1.text = "$ 3.99/Week"
            }

            // An empty remote value selects the default color. The value is trimmed before
            // parsing, so surrounding spaces do not reach Color.parseColor.
            val btnColor = if (getRemoteString("iap_dialog_btn_color") != "") getRemoteString("iap_dialog_btn_color") else "#00786C"
            binding.btnSub.setCardBackgroundColor(Color.parseColor(btnColor.trim()))
            binding.imgClose.setOnClickListener(IapDialogCloseListener(ctx, string, dialog))
            binding.btnSub.setOnClickListener(IapDialogBuyListener(ctx, string, dialog))
            dialog.show()
            startButtonAnimation(ctx, "dialog", binding.content, binding.shine, binding.btnSub)
        } else {
            logAnalyticsEvent(ctx, "iapd_not_needed_$string")
        }
    }

    /**
     * Names that contain a space or are longer than 40 characters are logged as errors and not
     * sent. Exceptions raised while sending are caught and logged, so callers get no exception
     * from this method.
     */
    @JvmStatic fun logAnalyticsEvent(context: Context, eventName: String) {
        try {
            if (eventName.contains(" ")) {
                Log.e("Analytics:error", "Can't send event. Name contains space: $eventName")
                return
            }

            if (eventName.length > 40) {
                Log.e("Analytics:error", "Can't send event. Name is longer than 40 characters: $eventName")
                return
            }

            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            firebaseAnalytics.logEvent(eventName, null)
            Log.e("Analytics", "sendEvents: $eventName")
        } catch (ex: Exception) {
            Log.e("Analytics:error", "sendEvents: $eventName ${ex.message}")
            ex.printStackTrace()
        }
    }



    @JvmStatic fun showDelayedCloseButton(view: View) {
        // After the remote delay in seconds (1 s if the lookup fails), the view fades to visible
        // over the runnable's default 1500 ms.
        Handler(Looper.getMainLooper()).postDelayed(FadeVisibilityRunnable(view), (getRemoteLong("iap_close_btn_show_delay") * 1000))
    }

    /**
     * Both paths read the same string resource. The catch logs getRemoteIAPCatch and retries once,
     * and a second failure propagates to the caller.
     */
    @JvmStatic fun getWeeklyRemovalText(context: Context): String =
        try {
            context.resources.getString(R.string.remove_weekly)
        } catch (e: Exception) {
            e.printStackTrace()
            logAnalyticsEvent(context, "getRemoteIAPCatch")
            context.resources.getString(R.string.remove_weekly)
        }

    @JvmStatic fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From Android 10 the check uses the active network's transports; earlier versions use the
        // older connected flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager?.getNetworkCapabilities(network) ?: return false
            // Only cellular, Wi-Fi and Ethernet count; any other transport falls through to false.
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> return true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> return true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> return true
            }
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                return true
            }
        }

        return false
    }




}
