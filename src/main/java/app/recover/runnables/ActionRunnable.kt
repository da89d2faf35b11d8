/*
 * Holds deferred work for a Handler, picked by the integer type set at construction. Type 0 passes
 * the target to c_2.d, and type 1 routes a LoadingActivity by the shared
 * RecoverAppController.timeoutMillis code. Any other type fades in the close button of an
 * IapOfferDialogBinding.
 */
package app.recover.runnables

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.work.impl.background.systemalarm.c_2
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.IapOfferDialogBinding
import app.recover.listeners.SwitchRunnable
import com.app.recover.activities.LanguageSelectionActivity
import com.app.recover.activities.LoadingActivity
import com.app.recover.activities.PermissionsActivity
import com.app.recover.activities.PremiumActivity
import com.app.recover.activities.RecoverAppController
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide

class ActionRunnable(@JvmField val target: Any, @JvmField val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> c_2.d(target as c_2)
            1 -> {
                val act = target as LoadingActivity
                Log.e(act.tag, "firstTimeCheck: " + RecoverAppController.timeoutMillis)
                // The code is read once here, so both branches below act on the same value.
                val timeoutMillis = RecoverAppController.timeoutMillis
                // Codes 5 and 6 show the loading dialog; the others pick the next screen
                if (timeoutMillis == 5L || timeoutMillis == 6L) {
                    // This builds the same loading dialog as the permissions click, but posts
                    // SwitchRunnable with type 0 instead.
                    try {
                        RecoverAppController.loadingDialogShown = true
                        val dialog = Dialog(act, R.style.BottomSheetTransparent)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setCancelable(false)
                        dialog.setContentView(R.layout.layout_loading_ad)
                        val loadingImage = dialog.findViewById<ImageView>(R.id.loadingImg)
                        Glide.with(act).load(R.drawable.loading_animation).into(loadingImage)
                        // The wait is 500 ms when an ad is already loading and 3000 ms otherwise.
                        val delay = if (RecoverAppController.isLoadingAd) 500 else 3000
                        try {
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(SwitchRunnable(dialog, act, 0), delay.toLong())
                            // The isShowing check keeps a dialog that is already up from being
                            // shown again.
                            if (!dialog.isShowing) {
                                dialog.show()
                            }
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        }
                    } catch (ex: Exception) {
                    }
                } else {
                    // Code 7 opens PermissionsActivity and 8 opens LanguageSelectionActivity;
                    // every other code, for example 0 or 9, falls through to PremiumActivity.
                    val intent: Intent = when (timeoutMillis) {
                        7L -> {
                            Intent(act, PermissionsActivity::class.java)
                        }
                        8L -> {
                            Intent(act, LanguageSelectionActivity::class.java)
                        }
                        else -> {
                            Intent(act, PremiumActivity::class.java)
                        }
                    }
                    act.startActivity(intent)
                    // finishAfterTransition closes the loading screen after any running exit
                    // transition, so it is not left under the new screen.
                    act.finishAfterTransition()
                }
            }
            else -> {
                // The 1500 ms fade targets only the close image, so other views in the same parent
                // change without animation.
                val fadeTransition: Transition = Fade()
                fadeTransition.duration = 1500
                fadeTransition.addTarget(
                    (target as IapOfferDialogBinding).imgClose as ImageView)
                // beginDelayedTransition must come before the visibility change, because it
                // records the current state and animates the next change inside this parent.
                TransitionManager.beginDelayedTransition(
                    ((target as IapOfferDialogBinding).imgClose as ImageView).parent as ViewGroup,
                    fadeTransition)
                ((target as IapOfferDialogBinding).imgClose as ImageView).visibility = View.VISIBLE
            }
        }
    }

}
