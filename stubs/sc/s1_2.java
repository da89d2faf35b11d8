// Stands in for kotlinx.coroutines.StandaloneCoroutine (R8 name sc.s1_2), the Job that launch returns.
package sc;

public final class s1_2 extends j1_2 {
    public s1_2(kotlinx.coroutines.Job job) { super(job); }
}
