/*
 * A Callable with two shared instances whose call always returns null. For kind 0 it only reads
 * IAPInsideActivity.NO_FLAG, and for any other kind it reads PremiumActivity.DEFAULT_STATE.
 */
package app.recover.listeners;

import com.app.recover.activities.IAPInsideActivity;
import com.app.recover.activities.PremiumActivity;

import java.util.concurrent.Callable;

public final class WarmupCallable implements Callable {
    public static final WarmupCallable FIRST_INSTANCE = new WarmupCallable(0);
    public static final WarmupCallable SECOND_INSTANCE = new WarmupCallable(1);
    /**
     * 0 selects the IAPInsideActivity branch, and every other value selects the PremiumActivity
     * branch.
     */
    public final int kind;

    public WarmupCallable(int i) {
        this.kind = i;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                int initMarker = IAPInsideActivity.NO_FLAG;
                return null;
            }
            default: {
                int initMarker = PremiumActivity.DEFAULT_STATE;
                return null;
            }
        }
    }
}
