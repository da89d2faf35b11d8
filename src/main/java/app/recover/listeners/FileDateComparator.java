/*
 * Orders File objects newest first by last-modified time.
 */
package app.recover.listeners;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Comparator;

public final class FileDateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        Intrinsics.checkNotNullParameter(file, "f1");
        Intrinsics.checkNotNullParameter(file2, "f2");
        // The arguments are swapped: f1 at 200 and f2 at 100 give compare(100, 200) = -1, which
        // puts f1 first.
        return Integer.valueOf(Intrinsics.compare(file2.lastModified(), file.lastModified())).intValue();
    }
}
