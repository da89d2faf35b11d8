// Stands in for an R8-outlined StringBuilder step: appends three strings and builds the text.
package outline;

public final class TextConcat {
    public static String appendAndBuild(StringBuilder builder, String a, String b, String c) { return builder.append(a).append(b).append(c).toString(); }
}
