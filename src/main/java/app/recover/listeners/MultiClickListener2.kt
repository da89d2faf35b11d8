/*
 * Runs one screen's click action, picked by the integer type fixed at construction, by casting the
 * stored target to the class that type expects. Types 0 to 6 each belong to one activity or
 * fragment, and any other value treats the target as a SearchFieldController and clears its text.
 * The pairing of target and type is a precondition: a target of the wrong class makes the cast
 * throw ClassCastException on click. Several branches read and write the shared
 * RecoverAppController flags, which decide whether an ad loading dialog or the next screen comes
 * first.
 */
package app.recover.listeners

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.Toast
import ads.AdManager
import app.billing.BillingManager
import app.billing.IapHelper.getRemoteBoolean
import app.billing.IapHelper.logAnalyticsEvent
import androidx.core.content.ContextCompat as ContextColors
import app.gallery.ImagesFragment
import app.search.SearchFieldController
import app.tasks.DelayedDialogShowTask
import com.app.recover.activities.DisclaimerActivity
import com.app.recover.activities.FAQActivity
import com.app.recover.activities.InterestActivity
import com.app.recover.activities.MainActivity
import com.app.recover.activities.PermissionsActivity
import com.app.recover.activities.PremiumActivity
import com.app.recover.activities.RecoverAppController
import com.app.recover.activities.SubscriptionOfferActivity
import com.app.recover.activities.TechNotificationListener
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MultiClickListener2(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> (target as DisclaimerActivity).proceed()
            1 -> {
                val act = target as FAQActivity
                // The state is read before the layout is reset
                val wasExpanded = act.expandedFlagFour
                act.resetLayout()
                // If the answer was collapsed it is opened and highlighted; if it was open, the
                // else branch only clears the flag, so the second click leaves whatever
                // resetLayout set.
                if (!wasExpanded) {
                    act.expandedFlagFour = true
                    act.binding.answerView.visibility = View.VISIBLE
                    act.binding.expandIcon.setImageResource(R.drawable.baseline_remove_24)
                    act.binding.questionText.setTextColor(ContextColors.getColor(act, R.color.colorPrimary))
                } else {
                    act.expandedFlagFour = false
                }
            }
            2 -> {
                val act = target as InterestActivity
                // Here waMessagesSelected only tracks the tick state, which flips on each click.
                if (!act.waMessagesSelected) {
                    act.binding.tickWAMessages.setImageResource(R.drawable.ic_interest_tick)
                    act.waMessagesSelected = true
                } else {
                    act.binding.tickWAMessages.setImageResource(R.drawable.ic_interest_tick_white)
                    act.waMessagesSelected = false
                }
            }
            3 -> {
                val act = target as MainActivity
                val packageName = act.packageName
                act.startActivity(act.createNotificationListenerIntent(packageName, TechNotificationListener::class.java))
            }
            4 -> {
                val act = target as PermissionsActivity
                // Both usage access and every permission in PermissionsActivity.permissions must
                // be granted; if either is missing, only the toast below is shown.
                if (act.isAccessGranted() && act.hasPermissions(act, *PermissionsActivity.permissions)) {
                    // The ad path runs only while no ad has been shown and ads are not disabled;
                    // otherwise the click goes straight to the preference writes and MainActivity.
                    if (!RecoverAppController.adsShown && !RecoverAppController.adsDisabled) {
                        // An ad already on screen, or a false remote flag "Splash_inter_checks",
                        // skips the loading dialog and hands control to openNextScreen.
                        if (AdManager.adShowing || !getRemoteBoolean("Splash_inter_checks")) {
                            act.openNextScreen()
                            return
                        }
                        try {
                            RecoverAppController.loadingDialogShown = true
                            val dialog = Dialog(act, R.style.BottomSheetTransparent)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            // The dialog cannot be dismissed by the user, so it stays up until the
                            // posted DelayedDialogShowTask runs.
                            dialog.setCancelable(false)
                            dialog.setContentView(R.layout.layout_loading_ad)
                            val loadingImage = dialog.findViewById<ImageView>(R.id.loadingImg)
                            Glide.with(act).load(R.drawable.loading_animation).into(loadingImage)
                            // The wait is 500 ms when an ad is already loading and 3000 ms
                            // otherwise.
                            val delay = if (RecoverAppController.isLoadingAd) 500 else 3000
                            try {
                                val handler = Handler(Looper.getMainLooper())
                                handler.postDelayed(DelayedDialogShowTask(dialog, act, 2), delay.toLong())
                                dialog.show()
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                        } catch (ex: Exception) {
                        }
                        // Returning here keeps the preference writes and the MainActivity launch
                        // below from running in the same click.
                        return
                    }
                    // Both flags are written with commit, which saves synchronously before the
                    // activity finishes.
                    act.pref.editor.putBoolean("isLanguageSelected", true)
                    act.pref.editor.commit()
                    val intent = Intent(act, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    act.startActivity(intent)
                    // The slide animation is set right after startActivity so that it applies to
                    // this transition.
                    act.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    act.pref.editor.putBoolean("isAllowed", true)
                    act.pref.editor.commit()
                    act.finish()
                } else {
                    Toast.makeText(act, act.resources.getString(R.string.allow_required_permissions_two), Toast.LENGTH_LONG).show()
                }
            }
            5 -> {
                val act = target as SubscriptionOfferActivity
                // The event is logged before the product check, so a click counts even when no
                // purchase flow starts.
                logAnalyticsEvent(act, "SubscriptionOffer_fifty_off_click")
                val billingManager = BillingManager.instance
                val productDetails = BillingManager.fiftyOffDetails
                // With no fifty-off product details loaded, the click does nothing beyond the log.
                if (productDetails != null) {
                    billingManager.launchPurchaseFlow(act, productDetails)
                }
            }
            6 -> {
                val act = target as ImagesFragment
                if (RecoverAppController.adsDisabled) {
                    // With ads disabled, the delete runs as a coroutine on the main dispatcher
                    // instead of opening the premium screen.
                    CoroutineScope(Dispatchers.Main).launch { act.deleteStatusCoroutine() }
                } else {
                    // The binding is force-unwrapped, so a null binding throws here, and clicking
                    // the cross button runs its handler before the premium screen opens.
                    act.binding!!.crossBtn.performClick()
                    RecoverAppController.adsShown = true
                    val in4 = Intent(act.a0(), PremiumActivity::class.java)
                    in4.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    act.j0(in4)
                }
            }
            else -> {
                val controller = target as SearchFieldController
                val editText = controller.editText
                // Without an edit text nothing happens; a null editable skips the clear but
                // onTextCleared is still called.
                if (editText != null) {
                    val editable = editText.text
                    if (editable != null) {
                        editable.clear()
                    }
                    controller.onTextCleared()
                }
            }
        }
    }
}
