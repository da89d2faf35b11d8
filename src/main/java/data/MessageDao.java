package data;

/** Chat rows (table User) as the notification recorder keeps them. */
public interface MessageDao extends ChatDao {
    void insert(ChatItem chatItem);

    /** The uid of the chat with this name and type (0 when there is none); callers use it as the chat's id. */
    int countMessages(String userName, String whatsAppType);

    boolean hasMessage(String userName, String whatsAppType);

    void updateMessage(int uid, String timeStamp, String message);
}
