// Stands in for kotlin.Unit (final in the library, so a type of its own): INSTANCE is the one value.
package lang;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }
}
