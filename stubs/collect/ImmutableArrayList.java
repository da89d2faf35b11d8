// Stands in for a Guava-style ImmutableList name: a list over the real com.google.common.collect.ImmutableList.
package collect;

import java.util.List;

public final class ImmutableArrayList<E> extends com.google.common.collect.ForwardingList<E> {
    private final List<E> list;

    private ImmutableArrayList(List<E> list) { this.list = list; }

    public static <E> ImmutableArrayList<E> of(E[] items) { return new ImmutableArrayList<>(com.google.common.collect.ImmutableList.copyOf(items)); }

    @Override
    protected List<E> delegate() { return list; }
}
