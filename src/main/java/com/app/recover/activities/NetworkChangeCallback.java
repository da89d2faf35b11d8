/*
 * When a network becomes available, onAvailable replaces the shared
 * RecoverAppController.sessionTracker object. It then applies a settings object built with the
 * value 3600, installs a one-entry defaults map, and starts a fetch through that object's
 * ConfigFetchHandler. The fetch's chained result is handed to a ConfigFetchListener holding the
 * controller. Each step rereads the static sessionTracker and checks that it is non-null, so every
 * step depends on the assignment at the start of the method. onLost only logs.
 */
package com.app.recover.activities;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import kotlin.jvm.internal.Intrinsics;

import eb.h_2;
import eb.k_2;

import fb.f_2;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.recover.listeners.ConfigFetchListener;
import listeners.TaskContinuation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p9.e_2;

import v7.l_2;

import x9.s_2;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Handed to ConfigFetchListener at the end of the fetch chain; the callback uses it for
     * nothing else.
     */
    public final RecoverAppController controller;

    @Override
    public final void onAvailable(Network network) {
        Log.e("AppController", "onAvailable: ");

        // Replaced on every onAvailable call, so each reconnection works on a newly obtained
        // object; every later step reads this static rather than a local.
        RecoverAppController.sessionTracker = e_2.c().b(k_2.class).c();

        h_2.a_2 configSetting = new h_2.a_2();
        // The value 3600 is non-negative, so the check below passes and the value is stored in the
        // builder's a field.
        long minimumFetchInterval = 3600;
        if (minimumFetchInterval < 0L) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. 3600 is an invalid argument");
        }
        configSetting.a = minimumFetchInterval;
        h_2 configSettings = new h_2(configSetting);

        eb.c_2 remoteConfig = RecoverAppController.sessionTracker;
        Intrinsics.checkNotNull(remoteConfig);
        l_2.c(remoteConfig.b, new eb.b_2(remoteConfig, configSettings));

        eb.c_2 defaultsConfig = RecoverAppController.sessionTracker;
        Intrinsics.checkNotNull(defaultsConfig);
        // Gson serializes a plain Object with no fields as "{}", so the default for release_native
        // is an empty JSON object string.
        String updatedApp = new com.google.gson.Gson().toJson(new Object());

        Map defaults = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("release_native", updatedApp));

        HashMap defaultsStringMap = new HashMap<>();
        // Values are flattened to strings: byte arrays are decoded with the platform default
        // charset, and anything else uses toString. Here the map's single value is a String, so it
        // takes the toString path unchanged.
        for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                defaultsStringMap.put(entry.getKey(), new String((byte[]) value));
            } else {
                defaultsStringMap.put(entry.getKey(), value.toString());
            }
        }

        // The labeled block lets the JSONException handler skip the defaults hand-off with break,
        // while the fetch below still runs.
        setDefaults: {
            fb.e_2 defaultsContainer;
            try {
                Date defaultFetchTime = fb.e_2.g;
                JSONArray emptyArray = new JSONArray();
                JSONObject emptyObject = new JSONObject();
                JSONObject defaultsJson = new JSONObject(defaultsStringMap);
                // The defaults JSON is wrapped together with the time fb.e_2.g, an empty array, an
                // empty object and 0.
                defaultsContainer = new fb.e_2(defaultsJson, defaultFetchTime, emptyArray, emptyObject, 0L);
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                l_2.e(null);
                break setDefaults;
            }
            defaultsConfig.e.c(defaultsContainer).q(s_2.INSTANCE, h5.b_2.v);
        }

        eb.c_2 fetchConfig = RecoverAppController.sessionTracker;
        Intrinsics.checkNotNull(fetchConfig);
        ConfigFetchHandler fetchHandler = fetchConfig.f;
        // The stored minimum interval is read from the handler's preferences, falling back to
        // ConfigFetchHandler.i when no value was saved.
        long minimumFetchIntervalSeconds = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.i);
        // The handler's header map is copied so that the fetch-type header added next goes only to
        // this fetch and not into fetchHandler.h.
        HashMap fetchHeaders = new HashMap<>(fetchHandler.h);
        // The header value is the BASE fetch type's string followed by "/1".
        fetchHeaders.put("X-Firebase-RC-Fetch-Type", ConfigFetchHandler.FetchType.BASE.getValue() + "/1");
        fetchHandler.e.b().i(fetchHandler.c, new f_2(fetchHandler, minimumFetchIntervalSeconds, fetchHeaders)).q(s_2.INSTANCE, p9.h_2.w).q(fetchConfig.b, new TaskContinuation(fetchConfig, 4)).c(new ConfigFetchListener(controller));
    }

    @Override
    public final void onLost(Network network) {
        // No state is reset on loss; the next onAvailable call redoes the whole setup.
        Log.e("AppController", "onLost: ");
    }

    public NetworkChangeCallback(RecoverAppController controller) {
        super();
        this.controller = controller;
    }
}
