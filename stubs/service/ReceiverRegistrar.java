// Stand-in for Play Billing's purchases-updated broadcast receiver registration (nothing is registered).
package service;

import android.content.Context;
import android.content.IntentFilter;

public class ReceiverRegistrar {
    public void register(Context context, IntentFilter filter) {
    }
}
