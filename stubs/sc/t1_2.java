// Stands in for kotlinx.coroutines.JobImpl (made-up name sc.t1_2).
package sc;

public final class t1_2 extends kotlinx.coroutines.JobImpl implements q {
    public t1_2() { super(null); }
}
