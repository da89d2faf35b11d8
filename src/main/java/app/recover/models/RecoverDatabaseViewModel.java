/*
 * Gives screens an application-scoped ViewModel that owns one UserRepository, built once from the
 * Application passed to its constructor.
 */
package app.recover.models;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.app.recover.database.UserRepository;

import runtime.KotlinIntrinsics;

public final class RecoverDatabaseViewModel extends AndroidViewModel {
    public final UserRepository database;

    public RecoverDatabaseViewModel(Application application) {
        super(application);
        KotlinIntrinsics.checkNotNull(application);
        this.database = new UserRepository(application);
    }
}
