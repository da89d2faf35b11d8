// Stand-in for Google Mobile Ads' IVideoLifecycleCallbacks.
package app.ads.client;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {
}
