// Stand-in for Google Mobile Ads' IMobileAdsSettingManager stub base.
package app.ads.client;

import java.util.List;

import shared.AdapterCreator;
import shared.InitCompleteListener;
import wrapper.ObjectWrapper;

/**
 * Unlike the real stub base, this is no Binder and dispatches no transactions; it only declares
 * the calls.
 */
public abstract class SettingsManagerBase {
    public abstract float getVolume();
    public abstract List getStatusList();
    public abstract void initialize();
    public abstract void setAppKey(String key);
    public abstract void reset();
    public abstract String getVersionString();
    public abstract void bindWrapper(ObjectWrapper wrapper, String key);
    public abstract void attachWrapper(String key, ObjectWrapper wrapper);
    public abstract void setSettingsListener(SettingsListener listener);
    public abstract void setPluginName(String name);
    public abstract void setVolume(float volume);
    public abstract void setMuted(boolean muted);
    public abstract void setDebugEnabled(boolean enabled);
    public abstract void setVersionName(String name);
    public abstract void setRequestSettings(RequestSettings settings);
    public abstract void setAdapterCreator(AdapterCreator creator);
    public abstract void setInitListener(InitCompleteListener listener);
    public abstract boolean isMuted();
}
