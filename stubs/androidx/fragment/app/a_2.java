// Stands in for androidx.fragment.app.BackStackRecord (a FragmentTransaction) under its obfuscated name: h(...,2) is replace, d() is commit.
package androidx.fragment.app;

public class a_2 {
    public final FragmentTransaction transaction;

    public a_2(f0_2 manager) { this.transaction = manager.manager.beginTransaction(); }

    /** doAddOp; opcmd 2 is OP_REPLACE. */
    public final void h(int containerId, Fragment fragment, String tag, int opcmd) {
        if (opcmd != 2) throw new IllegalArgumentException("op " + opcmd);
        transaction.replace(containerId, fragment, tag);
    }

    public final int d() { return transaction.commit(); }
}
