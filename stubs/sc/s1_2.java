// Stands in for kotlinx.coroutines.StandaloneCoroutine (made-up name sc.s1_2), the Job that launch returns.
package sc;

public final class s1_2 extends j1_2 {
    public s1_2(kotlinx.coroutines.Job job) { super(job); }
}
