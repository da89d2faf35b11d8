/*
 * Wraps PremiumActivity.showLoadingAd as a Callable so it can run wherever a Callable is accepted.
 * call always returns null, so callers get no result back.
 */
package app.recover.listeners;

import com.app.recover.activities.PremiumActivity;

import runtime.KotlinIntrinsics;

import java.util.concurrent.Callable;

public final class PremiumRefreshTask implements Callable {
    public final PremiumActivity activity;

    public PremiumRefreshTask(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public final Object call() {
        PremiumActivity premiumActivity = this.activity;
        int defaultState = PremiumActivity.DEFAULT_STATE;
        KotlinIntrinsics.checkNotNullParameter(premiumActivity, "this$0");
        premiumActivity.showLoadingAd();
        return null;
    }
}
