package app.recover.observer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/** Records media that the chat app deleted from its folders. */
public final class Utils {
    /**
     * Counts one deleted file of the category ("Image", "Video", "Voice Note", "Audio",
     * "Document") for the app type, under "deleted_<type>_<category>" in "WhatsDeletedPref".
     */
    public static void saveDeletedMediaData(Context context, String category, String whatsAppType) {
        SharedPreferences prefs = context.getSharedPreferences("WhatsDeletedPref", Context.MODE_PRIVATE);
        String key = "deleted_" + whatsAppType + "_" + category;
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
        Log.i("Utils", "saveDeletedMediaData: " + key);
    }
}
