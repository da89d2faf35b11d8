// Stand-in for Google Mobile Ads IAdapterCreator (only its type is used).
package shared;

import android.os.IInterface;

public interface AdapterCreator extends IInterface {
}
