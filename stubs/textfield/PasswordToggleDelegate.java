// Stands in for Material's internal PasswordToggleEndIconDelegate (package-private in com.google.android.material.textfield), with only the
// members the library branch merged into NavigationClickListener touches; the app never builds one.
package textfield;

import android.widget.EditText;

public abstract class PasswordToggleDelegate {
    public EditText editText;

    public abstract void refreshIconState();
}
