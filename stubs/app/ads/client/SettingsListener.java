// Stand-in for a Google Mobile Ads settings listener (only its type is used).
package app.ads.client;

public interface SettingsListener {
}
