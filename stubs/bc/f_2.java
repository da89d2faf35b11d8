// Stands in for kotlin.coroutines.CoroutineContext (made-up name bc.f_2); a_2.a_3.c = Element.DefaultImpls.plus.
package bc;

import kotlin.coroutines.CoroutineContext;

public interface f_2 extends CoroutineContext {
    interface a_2 extends CoroutineContext.Element {
        final class a_3 {
            public static CoroutineContext c(CoroutineContext.Element element, CoroutineContext context) { return element.plus(context); }
        }
    }
}
