package app.recover.observer;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * The app's folders and the chat app the user is working on. Building one makes sure the backup
 * folders (RecoverDeleted/Deleted and DeletedBusiness in the app's external files) exist.
 */
public final class PreferenceHelper {
    public static final Companion Companion = new Companion();

    /** True for WhatsApp, false for WhatsApp Business; the home screen's buttons set it. */
    public static boolean isWhatsApp = true;

    /** The storage tree (Android/media) the app asks access to on API 30+; it holds both apps' media. */
    public static final String mediaFolderUri = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia";

    public final Context context;

    public PreferenceHelper(Context context) {
        this.context = context;
        FileTypes.getFolder(context, "WhatsApp").mkdirs();
        FileTypes.getFolder(context, "WhatsAppBusiness").mkdirs();
    }

    /** Once storage access is granted, the folders, including the status save folder, are made. */
    public static void onPermissionsGranted(Activity activity) {
        new PreferenceHelper(activity).canSave();
    }

    /** Makes the status save folder of the current app; false when it cannot be made. */
    public boolean canSave() {
        File dir = isWhatsApp ? Companion.getSaveDir() : Companion.getAltSaveDir();
        return dir.isDirectory() || dir.mkdirs();
    }

    /** WhatsApp's voice-note folder (one subfolder per week). */
    public String getWhatsAppPath() {
        return mediaRoot("com.whatsapp", "WhatsApp") + "/WhatsApp Voice Notes";
    }

    /** WhatsApp Business's voice-note folder. */
    public String getBusinessPath() {
        return mediaRoot("com.whatsapp.w4b", "WhatsApp Business") + "/WhatsApp Business Voice Notes";
    }

    /** The Media folder of a chat app: under Android/media from API 29, in the storage root before. */
    public static File mediaRoot(String packageName, String appFolder) {
        File storage = Environment.getExternalStorageDirectory();
        return Build.VERSION.SDK_INT >= 29 ? new File(storage, "Android/media/" + packageName + "/" + appFolder + "/Media") : new File(storage, appFolder + "/Media");
    }

    public static final class Companion {
        /** Where saved WhatsApp statuses go: Download/RecoverDeleted/StatusSaver. */
        public File getSaveDir() {
            return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "RecoverDeleted/StatusSaver");
        }

        /** Where saved WhatsApp Business statuses go: Download/RecoverDeleted/StatusSaverBusiness. */
        public File getAltSaveDir() {
            return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "RecoverDeleted/StatusSaverBusiness");
        }
    }
}
