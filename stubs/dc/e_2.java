// Stands in for the annotation kotlin.coroutines.jvm.internal.DebugMetadata (made-up name dc.e_2).
package dc;

public @interface e_2 {
    String c();
    String f();
    int[] l();
    String m();
}
