// Stands in for kotlinx.coroutines.JobKt.Job$default (made-up host q3.a_2): a() = Job().
package q3;

public final class a_2 {
    public static sc.q a() { return new sc.t1_2(); }
}
