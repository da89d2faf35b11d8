/*
 * Settings manager whose setters do nothing and whose getters return fixed values. The only path
 * with an effect is setInitListener followed by initialize. initialize logs a message and then
 * reports completion with an empty status list, through CallbackTask code 0 posted to the UI
 * thread handler.
 */
package app.ads.client;

import shared.AdLogger;
import shared.AdapterCreator;
import shared.InitCompleteListener;
import shared.UiThread;

import wrapper.ObjectWrapper;

import java.util.Collections;
import java.util.List;

public final class MobileAdsInitializer extends SettingsManagerBase {
    /**
     * Read by CallbackTask only when the posted task runs. If it is still null at that point, no
     * one is notified.
     */
    public InitCompleteListener listener;

    @Override
    public final float getVolume() {
        // Always full volume; setVolume does not change it.
        return 1.0f;
    }

    @Override
    public final List getStatusList() {
        return Collections.emptyList();
    }

    @Override
    public final void initialize() {
        AdLogger.info("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        // Posting instead of calling the listener directly means onComplete runs later on the
        // handler's thread, after initialize has returned.
        UiThread.handler.post(new CallbackTask(this, 0));
    }

    @Override
    public final void setAppKey(String str) {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final String getVersionString() {
        return "";
    }

    @Override
    public final void bindWrapper(ObjectWrapper objectWrapper, String str) {
    }

    @Override
    public final void attachWrapper(String str, ObjectWrapper objectWrapper) {
    }

    @Override
    public final void setSettingsListener(SettingsListener settingsListener) {
    }

    @Override
    public final void setPluginName(String str) {
    }

    @Override
    public final void setVolume(float f) {
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final void setDebugEnabled(boolean enabled) {
    }

    @Override
    public final void setVersionName(String str) {
    }

    @Override
    public final void setRequestSettings(RequestSettings requestSettings) {
    }

    @Override
    public final void setAdapterCreator(AdapterCreator adapterCreator) {
    }

    @Override
    public final void setInitListener(InitCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean isMuted() {
        return false;
    }
}
