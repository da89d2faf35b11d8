// The splash's route step (LoadingActivity.showLoadingText): lets the remote config arrive, then routes on the main thread.
package com.app.recover.activities

import app.recover.runnables.ActionRunnable
import kotlin.jvm.internal.Ref.IntRef

/**
 * Runs on a background thread. Waits up to 3 s (counter in tenths of a second) for the remote-config fetch to
 * complete (ConfigFetchListener sets the route code, then AppInitializer fills nativeAdData), then posts the route
 * (ActionRunnable kind 1) as rLoading on handlerLoading. A second call after the screen has left does nothing.
 */
fun routeWhenConfigReady(counter: IntRef, activity: LoadingActivity) {
    while (RecoverAppController.nativeAdData == null && counter.element < 30) {
        Thread.sleep(100)
        counter.element++
    }
    activity.rLoading = Runnable { if (!activity.isFinishing) ActionRunnable(activity, 1).run() }
    activity.handlerLoading.post(activity.rLoading)
}
