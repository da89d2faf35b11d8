/*
 * Holds one MessageRepository built from the application, and loadChats reaches the chat DAO
 * through it.
 */
package app.gallery;

import android.app.Application;

import com.app.recover.database.MessageRepository;
import kotlin.jvm.internal.Intrinsics;

public final class MessagesViewModel
extends androidx.lifecycle.AndroidViewModel {
    public final MessageRepository repository;

    public MessagesViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNull(application);
        this.repository = new MessageRepository(application);
    }
}
