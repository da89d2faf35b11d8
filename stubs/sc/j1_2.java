// Stands in for kotlinx.coroutines.JobSupport (made-up name sc.j1_2), holding the real Job: a0 = state, p0 = startInternal (1 = started now, 0 = already).
package sc;

import kotlinx.coroutines.Job;

public class j1_2 {
    public final Job job;

    public j1_2(Job job) { this.job = job; }

    public final Object a0() { return job; }

    public final int p0(Object state) { return job.start() ? 1 : 0; }
}
