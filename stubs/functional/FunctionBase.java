// Stands in for kotlin.Function.
package functional;

public interface FunctionBase<R> extends kotlin.Function<R> {
}
