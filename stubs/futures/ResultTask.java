// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter's completer, handing on to ResolvableFuture.
package futures;

import androidx.concurrent.futures.ResolvableFuture;

public final class ResultTask {
    public interface Completer {
    }

    public static final class CompleterImpl implements Completer {
        public final ResolvableFuture<Object> this$0 = ResolvableFuture.create();

        /**
         * Returns nothing, unlike the androidx completer's setException, which reports whether it
         * took effect.
         */
        public void setException(Throwable t) {
            this$0.setException(t);
        }
    }
}
