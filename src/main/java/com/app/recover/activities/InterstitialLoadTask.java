/*
 * Shows an interstitial ad for MainActivity: o creates the shared AdManager.instance from the
 * activity if none exists yet, then asks it to show an interstitial, logging and swallowing any
 * exception. m and g each build a fresh copy bound to the same activity, and g runs that copy's o
 * at once.
 */
package com.app.recover.activities;

import android.util.Log;

import ads.AdManager;

import dc.e_2;
import dc.h_2;

import kotlin.jvm.internal.Intrinsics;

import ic.p_2;

import yb.i_2;

@e_2(c = "com.app.recover.activities.MainActivity$checkNetworkAndCallInter$networkCallback$1$onAvailable$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class InterstitialLoadTask extends h_2 implements p_2 {
    public final MainActivity activity;

    public InterstitialLoadTask(MainActivity activity, bc.d_2<? super InterstitialLoadTask> $completion) {
        super(2, (bc.d_2) $completion);
        this.activity = activity;
    }

    @Override
    public final Object o(Object $result) {
        // throwOnFailure rethrows a failure carried by $result before any ad work starts.
        kotlin.ResultKt.throwOnFailure($result);

        try {
            MainActivity activity = this.activity;
            // The instance is created only once, so later tasks reuse an AdManager built from
            // whichever activity came first, while showInterstitial still receives this task's
            // activity.
            if (AdManager.instance == null) {
                Intrinsics.checkNotNull(activity);
                AdManager.instance = new AdManager(activity);
            }

            AdManager admanager = AdManager.instance;
            Intrinsics.checkNotNull(admanager);
            admanager.showInterstitial(this.activity);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("GoogleAds_", "error on main " + e.getMessage());
        }

        return i_2.a;
    }

    @Override
    public final bc.d_2<i_2> m(Object value, bc.d_2<?> $completion) {
        return (bc.d_2<i_2>) (bc.d_2) new InterstitialLoadTask(this.activity, (bc.d_2) $completion);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        bc.d_2 completion = (bc.d_2) p2;
        InterstitialLoadTask task = new InterstitialLoadTask(this.activity, completion);
        i_2 unit = i_2.a;
        task.o(unit);
        return unit;
    }
}
