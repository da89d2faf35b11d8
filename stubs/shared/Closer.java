// Stand-in for Google Mobile Ads' quiet closer.
package shared;

import java.io.Closeable;
import java.io.IOException;

public class Closer {
    public static void close(Object resource, boolean quietly) {
        try {
            if (resource instanceof Closeable) ((Closeable) resource).close();
        } catch (IOException e) {
            if (!quietly) throw new RuntimeException(e);
        }
    }
}
