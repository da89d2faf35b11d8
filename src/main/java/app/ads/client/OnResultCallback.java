/*
 * Binder callback interface that receives an ErrorInfo result and a separate completion signal.
 */
package app.ads.client;

import android.os.IInterface;

public interface OnResultCallback extends IInterface {
    void onResult(ErrorInfo errorInfo);

    void onComplete();
}
