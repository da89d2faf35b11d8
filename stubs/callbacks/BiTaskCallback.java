// Stands in for kotlin.jvm.functions.Function2.
package callbacks;

public interface BiTaskCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
