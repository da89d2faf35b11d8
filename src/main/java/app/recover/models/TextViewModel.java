/*
 * Holds one observable string, which has no value until set.
 */
package app.recover.models;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TextViewModel extends ViewModel {

    public final MutableLiveData<String> text = new MutableLiveData<>();
}
