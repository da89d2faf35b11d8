// Stand-in for Google Mobile Ads IInitializationCallback.
package shared;

import android.os.RemoteException;
import java.util.List;

public interface InitCompleteListener {
    void onComplete(List statuses) throws RemoteException;
}
