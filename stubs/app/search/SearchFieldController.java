// Stands in for Material's internal ClearTextEndIconDelegate (package-private in com.google.android.material.textfield), with only the
// members the library branch merged into MultiClickListener2 touches; the app never builds one.
package app.search;

import android.widget.EditText;

public abstract class SearchFieldController {
    public EditText editText;

    public abstract void onTextCleared();
}
