// Stands in for androidx.lifecycle.ViewModelProvider under its obfuscated name: a(Class) is get(Class).
package androidx.lifecycle;

public class h0_2 extends ViewModelProvider {
    public h0_2(ViewModelStoreOwner owner) { super(owner); }

    public <T extends ViewModel> T a(Class<T> modelClass) { return get(modelClass); }
}
