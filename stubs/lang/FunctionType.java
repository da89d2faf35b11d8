// Stands in for kotlin.Function.
package lang;

public interface FunctionType<R> extends kotlin.Function<R> {
}
