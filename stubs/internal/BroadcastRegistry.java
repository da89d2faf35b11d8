// Stand-in for Play Billing's broadcast manager (receiver and context it holds).
package internal;

import android.content.Context;

public class BroadcastRegistry {
    public final Object receiver = new service.ReceiverRegistrar();
    public final Object context;

    public BroadcastRegistry(Context context) { this.context = context; }
}
