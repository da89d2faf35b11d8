// Stand-in for UMP's consent form factory: no form configuration is ever pending.
package k7;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public class ConsentFormFactory {
    public final AtomicReference<FormConfig> pendingConfig = new AtomicReference<>();
    public Supplier<Object> builderProvider;
}
