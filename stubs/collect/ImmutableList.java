// Stands in for a Guava-style ImmutableList name: a list over the real com.google.common.collect.ImmutableList.
package collect;

import java.util.List;

public final class ImmutableList<E> extends com.google.common.collect.ForwardingList<E> {
    private final List<E> list;

    private ImmutableList(List<E> list) { this.list = list; }

    @SafeVarargs
    public static <E> ImmutableList<E> of(E... items) { return new ImmutableList<>(com.google.common.collect.ImmutableList.copyOf(items)); }

    @Override
    protected List<E> delegate() { return list; }
}
