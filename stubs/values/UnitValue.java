// Stands in for kotlin.Unit: INSTANCE is the real Unit.INSTANCE.
package values;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
