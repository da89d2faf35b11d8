// The splash's route step (LoadingActivity.showLoadingText): lets the remote config arrive, then routes on the main thread.
package com.app.recover.activities

import app.recover.runnables.ActionRunnable
import kotlin.jvm.internal.Ref.IntRef as q

/**
 * Runs on a background thread. Waits up to 3 s for the remote-config fetch to start (NetworkChangeCallback), so
 * ConfigFetchListener can set the route code, then posts the route (ActionRunnable kind 1) as rLoading on
 * handlerLoading. A second call after the screen has left does nothing.
 */
fun appInfoProvider(counter: q, activity: LoadingActivity) {
    var waited = 0
    while (RecoverAppController.sessionTracker == null && waited < 3000) {
        Thread.sleep(100)
        waited += 100
    }
    activity.rLoading = Runnable { if (!activity.isFinishing) ActionRunnable(activity, 1).run() }
    activity.handlerLoading.post(activity.rLoading)
}
