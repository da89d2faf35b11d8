/*
 * Parses the remote "release_native" string with Gson and, on both the success path and the
 * JsonSyntaxException path, leaves RecoverAppController.nativeAdData non-null.
 */
package ads;

import android.util.Log;

import com.app.recover.activities.RecoverAppController;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import admodels.NativeAdData;
import app.billing.IapHelper;

/**
 * Runs after the remote config is fetched: reads the native-ad settings from "release_native" into
 * RecoverAppController.nativeAdData.
 */
public final class AppInitializer {
    public final void initialize(RecoverAppController controller) {
        try {
            NativeAdData data = new Gson().fromJson(IapHelper.getRemoteString("release_native"), NativeAdData.class);
            // fromJson returns null when the string holds no JSON value, so a default object is
            // stored instead, and its config reports show as false.
            RecoverAppController.nativeAdData = data != null ? data : new NativeAdData();
        } catch (JsonSyntaxException e) {
            // Malformed JSON is only logged and replaced by the same default, so native ads stay
            // off instead of startup failing.
            Log.e("AppController", "release_native: " + e.getMessage());
            RecoverAppController.nativeAdData = new NativeAdData();
        }
    }
}
