// Stand-in for Firebase Remote Config ConfigStorageClient (file holding a cached config).
package fb;

import android.content.Context;

public class n_2 {
    public Context a;
    public String b;
}
