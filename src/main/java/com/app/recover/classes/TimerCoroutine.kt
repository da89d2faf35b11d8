/*
 * Waits startDelay ms, then calls callback once if intervalDelay is zero or negative. Otherwise it
 * calls callback every intervalDelay ms until the calling coroutine is cancelled.
 */
package com.app.recover.classes

import kotlinx.coroutines.delay

class TimerCoroutine(
    private val startDelay: Long,
    private val intervalDelay: Long,
    private val callback: () -> Unit
) {

    suspend fun start() {
        delay(startDelay)
        if (intervalDelay > 0) {
            while (true) {
                callback()
                delay(intervalDelay)
            }
        } else {
            callback()
        }
    }

}
