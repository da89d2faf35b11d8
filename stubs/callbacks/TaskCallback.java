// Stands in for kotlin.jvm.functions.Function1.
package callbacks;

public interface TaskCallback<P, R> extends kotlin.jvm.functions.Function1<P, R>, functional.FunctionBase<R>, lang.FunctionType<R> {
}
