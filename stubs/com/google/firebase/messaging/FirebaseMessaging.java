// Stand-in for FirebaseMessaging: topic subscription completes at once; nothing is sent anywhere.
package com.google.firebase.messaging;

import android.util.Log;

public class FirebaseMessaging {
    public static a_2 o;
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() { return instance; }

    public v7.i_2<Void> subscribeToTopic(String topic) {
        Log.d("FirebaseMessaging", "subscribeToTopic: " + topic);
        return v7.l_2.e(null);
    }
}
