// Stands in for the annotation kotlin.coroutines.jvm.internal.DebugMetadata.
package lambdas;

public @interface DebugInfo {
    String c();
    String f();
    int[] l();
    String m();
}
