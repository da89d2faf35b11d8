// Stands in for androidx.localbroadcastmanager.content.LocalBroadcastManager under a made-up name. The app registers by writing
// straight into the manager's receiver tables (b = mReceivers, c = mActions), which the real class keeps private, so this
// one holds those tables itself and delivers b(intent) from them on the main thread as the real sendBroadcast does.
package o1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public final class a_2 {
    private static a_2 instance;
    public final HashMap<BroadcastReceiver, ArrayList<c_2>> b = new HashMap<>();
    public final HashMap<String, ArrayList<c_2>> c = new HashMap<>();
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private a_2(Context context) { this.context = context; }

    /** getInstance */
    public static a_2 a(Context context) {
        synchronized (a_2.class) {
            if (instance == null) instance = new a_2(context.getApplicationContext());
            return instance;
        }
    }

    /** sendBroadcast */
    public final boolean b(Intent intent) {
        ArrayList<c_2> targets = new ArrayList<>();
        synchronized (b) {
            ArrayList<c_2> entries = c.get(intent.getAction());
            if (entries == null) return false;
            for (c_2 entry : entries) {
                if (entry.a.match(intent.getAction(), intent.resolveTypeIfNeeded(context.getContentResolver()), intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) targets.add(entry);
            }
        }
        if (targets.isEmpty()) return false;
        handler.post(() -> { for (c_2 entry : targets) if (!entry.d) entry.b.onReceive(context, intent); });
        return true;
    }

    /** ReceiverRecord */
    public static final class c_2 {
        public final IntentFilter a;
        public final BroadcastReceiver b;
        public boolean d;

        public c_2(IntentFilter filter, BroadcastReceiver receiver) {
            this.a = filter;
            this.b = receiver;
        }
    }
}
