/*
 * Wraps the app's shared preferences file with typed getters and setters for privacy, premium,
 * purchase, language, app-type, demo-count, banner and first-use values. The constructor opens the
 * file and keeps a single editor. Each setter writes through that shared editor and calls commit,
 * so the value is on disk by the time the setter returns.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPrefs {
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public AppPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. BillingManager opens the same file by name, so keys such
        // as isAppInPurchase are shared between both classes.
        SharedPreferences sharedPreferences = context.getSharedPreferences("WhatsDeletedPref", 0);
        this.prefs = sharedPreferences;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        this.editor = editor;
    }

    public final int getPrivacyCheck() {
        return this.prefs.getInt("checkPrivacy", 0);
    }

    public final boolean isPremiumSeen() {
        return this.prefs.getBoolean("premiumSeen", false);
    }

    public final boolean isAppInPurchase() {
        return this.prefs.getBoolean("isAppInPurchase", false);
    }

    public final String getSelectedLanguage() {
        // Falls back to "en" when the key is absent; String.valueOf keeps the return type a
        // non-null String.
        return String.valueOf(this.prefs.getString("SelectedLanguage", "en"));
    }

    public final String getWhatsAppType() {
        return String.valueOf(this.prefs.getString("WhatsAppType", "WhatsApp"));
    }

    public final int getDemoCount() {
        return this.prefs.getInt("isDemoCount", 0);
    }

    public final boolean isFirstUser() {
        return this.prefs.getBoolean("isFirstUser", false);
    }

    public final void setPremiumSeen() {
        this.editor.putBoolean("premiumSeen", true);
        this.editor.commit();
    }

    public final void setRated() {
        this.editor.putBoolean("isRated", true);
        this.editor.commit();
    }

    public final boolean isBannerEnabled() {
        return this.prefs.getBoolean("isBannerEnabled", true);
    }

    public final void updateFirstUser() {
        this.editor.putBoolean("isFirstUser", true);
        this.editor.commit();
    }

    public final void setWhatsAppType(String type) {
        this.editor.putString("WhatsAppType", type);
        this.editor.commit();
    }
}
