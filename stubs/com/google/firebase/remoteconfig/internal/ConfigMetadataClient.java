// Stand-in for Firebase Remote Config ConfigMetadataClient.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public final SharedPreferences a;

    public ConfigMetadataClient(SharedPreferences preferences) { a = preferences; }
}
