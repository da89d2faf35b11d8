// Stand-in for FirebaseAnalytics: events go to the log only.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    /**
     * Ignores the context, which Firebase uses to build its singleton.
     */
    public static FirebaseAnalytics getInstance(Context context) { return instance; }

    public void logEvent(String name, Bundle params) { Log.d("FirebaseAnalytics", "event: " + name + " " + params); }
}
