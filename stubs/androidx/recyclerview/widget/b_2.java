// Stands in for an R8 outline placed in androidx.recyclerview.widget under the obfuscated name b_2: b(...) starts a StringBuilder with the five parts.
package androidx.recyclerview.widget;

public final class b_2 {
    public static StringBuilder b(String a, String b, String c, String d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }
}
