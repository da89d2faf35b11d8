// Stands in for kotlin.Function (made-up name yb.a_2).
package yb;

public interface a_2<R> extends kotlin.Function<R> {
}
