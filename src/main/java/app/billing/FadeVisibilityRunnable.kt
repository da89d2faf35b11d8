/*
 * Fades one view to the given visibility when run, animating the change within the view's parent
 * over the set duration in milliseconds.
 */
package app.billing

import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup

class FadeVisibilityRunnable(
    private val view: View,
    private val duration: Long = 1500,
    private val visibility: Int = View.VISIBLE
) : Runnable {

    override fun run() {
        val sceneRoot = view.parent as ViewGroup
        val fader = Fade()
        fader.duration = duration
        fader.addTarget(view)
        // This must come before the visibility change, so the transition sees the state from
        // before the change.
        TransitionManager.beginDelayedTransition(sceneRoot, fader)
        view.visibility = visibility
    }
}
