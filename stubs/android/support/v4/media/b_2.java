// Stands in for an R8 outline placed under android.support.v4.media as b_2: a(s) starts a StringBuilder with s.
package android.support.v4.media;

public final class b_2 {
    public static StringBuilder a(String s) { return new StringBuilder(s); }
}
