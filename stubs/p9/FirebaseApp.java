// Stand-in for FirebaseApp (named form of p9.e_2).
package p9;

import android.content.Context;

public class FirebaseApp extends e_2 {
    private FirebaseApp(Context context) { super(context); }

    public static e_2 initializeApp(Context context) { return f(context); }
}
