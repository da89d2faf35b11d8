package data;

import androidx.lifecycle.LiveData;

import java.util.List;

/** The chat list's queries on table User. */
public interface ChatDao {
    /** Chats of one app type ("WhatsApp" / "WhatsAppBusiness"), newest first; updates with the table. */
    LiveData<List<ChatItem>> getChats(String whatsAppType);

    void deleteChat(String id, String whatsAppType);
}
