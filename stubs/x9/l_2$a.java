// Stand-in for Firebase's custom-thread-factory executor exception handler (class named l_2$a).
package x9;

import android.util.Log;

public class l_2$a implements l_2.b_2 {
    public void a(Exception e) { Log.e("Firebase", "Thread failed", e); }
}
