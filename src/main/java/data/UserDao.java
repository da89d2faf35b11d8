package data;

import androidx.lifecycle.LiveData;

import java.util.List;

/** Message rows (table Messages). */
public interface UserDao {
    void insert(UserEntity userEntity);

    /** The messages of one chat (its uid), oldest first; updates with the table. */
    LiveData<List<UserEntity>> getMessages(int userId);
}
