/*
 * Reacts to connectivity changes for one MainActivity: each onAvailable call logs and then hands
 * dl.e a new InterstitialLoadTask for that activity, with a null completion, so every newly
 * available network can lead to an interstitial attempt; onLost only logs.
 */
package com.app.recover.activities;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import e7.dl;
import kotlin.jvm.internal.Intrinsics;

import sc.c0_2;

import xc.n_2;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final MainActivity activity;

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        Log.e("AppController", "onAvailable: ");
        dl.e(c0_2.a(n_2.a), null, new InterstitialLoadTask(this.activity, null), 3);
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        Log.e("AppController", "onLost: ");
    }

    public NetworkAvailabilityCallback(MainActivity activity) {
        this.activity = activity;
    }
}
