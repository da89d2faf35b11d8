// Stands in for kotlin.io.CloseableKt (closeFinally).
package closeables;

public final class CloseHelper {
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
