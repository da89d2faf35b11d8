// Stands in for kotlin.Unit (made-up name yb.i_2; final in the library, so a type of its own): a is the one value.
package yb;

public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
