/*
 * Completes work futures with failure or retry outcomes and holds the log tag used for constraint
 * tracking.
 */
package app.work;

import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.utils.futures.SettableFuture;

import runtime.KotlinIntrinsics;

public final class WorkerUtils {
    public static final String TAG;

    static {
        // Logger.tagWithPrefix adds the work library's shared prefix to the tag.
        String tagWithPrefix = Logger.tagWithPrefix("ConstraintTrkngWrkr");
        KotlinIntrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = tagWithPrefix;
    }

    /**
     * Returns false and keeps the earlier outcome if the future was already done.
     */
    public static final boolean setFailed(SettableFuture settableFuture) {
        return settableFuture.set(new ListenableWorker.Result.Failure());
    }

    /**
     * Same contract as setFailed: true only if this call completed the future.
     */
    public static final boolean setRetry(SettableFuture settableFuture) {
        return settableFuture.set(new ListenableWorker.Result.Retry());
    }
}
