// Stands in for an R8 outline placed in androidx.activity under the obfuscated name l_2: a(s, t, u) starts a StringBuilder with the three parts.
package androidx.activity;

public final class l_2 {
    public static StringBuilder a(String s, String t, String u) { return new StringBuilder(s).append(t).append(u); }
}
