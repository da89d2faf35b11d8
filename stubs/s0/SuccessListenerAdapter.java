// Stand-in for the Kotlin SAM adapter that turns a Function1 into a Play services OnSuccessListener.
package s0;

import kotlin.jvm.functions.Function1;

public final class SuccessListenerAdapter implements v7.f_2 {
    private final Function1 function;

    public SuccessListenerAdapter(Function1 function) { this.function = function; }

    @Override
    public void e(Object result) { function.invoke(result); }
}
