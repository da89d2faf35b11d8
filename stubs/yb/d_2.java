// Stands in for kotlin.Pair (R8 name yb.d_2); holds the real Pair.
package yb;

public final class d_2<A, B> {
    public final kotlin.Pair<A, B> pair;

    public d_2(A first, B second) { this.pair = new kotlin.Pair<>(first, second); }
}
