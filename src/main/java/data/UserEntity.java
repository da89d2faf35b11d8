package data;

/**
 * One recorded message: a row of table Messages (AppDatabase_Impl). userId is the uid of its chat
 * in table User; id is the auto-generated key.
 */
public final class UserEntity {
    public Integer userId;
    public String message;
    public Long timestamp;
    public String dateOnly;
    public String timeOnly;
    public String appType;
    public Boolean deletedMedia;
    public Boolean selectedMedia;
    public int id;

    public UserEntity(Integer userId, String message, Long timestamp, String dateOnly, String timeOnly, String appType, Boolean deletedMedia, Boolean selectedMedia) {
        this.userId = userId;
        this.message = message;
        this.timestamp = timestamp;
        this.dateOnly = dateOnly;
        this.timeOnly = timeOnly;
        this.appType = appType;
        this.deletedMedia = deletedMedia;
        this.selectedMedia = selectedMedia;
    }
}
