// Stands in for an unidentified library class under a made-up name b9.n_2, named only by the library branch merged into
// RecoverClickListener (its click lambda calls w()); the app never builds one.
package b9;

public abstract class n_2 {
    public abstract void w();
}
