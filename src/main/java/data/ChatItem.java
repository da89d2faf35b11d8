package data;

/**
 * One chat: a row of table User (AppDatabase_Impl). name = userName, time = timeStamp,
 * imageUrl = userDp, selected = isSelected, userId = uid.
 */
public final class ChatItem {
    public String name;
    public String message;
    public String msgDate;
    public String msgTime;
    public Long time;
    public boolean isDeleted;
    public String whatsAppType;
    public String imageUrl;
    public boolean selected;
    public int userId;

    public ChatItem(String userName, String message, String msgDate, String msgTime, Long timeStamp, boolean isDeleted, String whatsAppType, String userDp, boolean isSelected) {
        this.name = userName;
        this.message = message;
        this.msgDate = msgDate;
        this.msgTime = msgTime;
        this.time = timeStamp;
        this.isDeleted = isDeleted;
        this.whatsAppType = whatsAppType;
        this.imageUrl = userDp;
        this.selected = isSelected;
    }
}
