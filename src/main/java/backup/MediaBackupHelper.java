/*
 * Walks a chat app's Media folder recursively and copies every file into one flat backup folder.
 * Both public methods only choose the source and target; backup does the walk.
 */
package backup;

import android.content.Context;
import android.util.Log;

import app.recover.observer.FileTypes;
import app.recover.observer.PreferenceHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Copies the chat apps' media into the app's backup folders, so that media the chat app deletes
 * later can still be shown. Files already backed up (same name) are skipped, as are statuses.
 */
public final class MediaBackupHelper {
    public void backupWhatsAppMedia(Context context) {
        backup(PreferenceHelper.mediaRoot("com.whatsapp", "WhatsApp"), FileTypes.getFolder(context, "WhatsApp"));
    }

    public void backupBusinessMedia(Context context) {
        backup(PreferenceHelper.mediaRoot("com.whatsapp.w4b", "WhatsApp Business"), FileTypes.getFolder(context, "WhatsAppBusiness"));
    }

    private static void backup(File dir, File backupDir) {
        File[] files = dir.listFiles();
        // A missing or unreadable folder lists as null and is skipped without creating the backup
        // folder.
        if (files == null) {
            return;
        }
        backupDir.mkdirs();
        for (File file : files) {
            if (file.isDirectory()) {
                if (!file.getName().equals(".Statuses")) {
                    // Subfolders all copy into the same backupDir, so two files with the same name
                    // in different subfolders are backed up only once, as the first one reached.
                    backup(file, backupDir);
                }
            } else if (!file.getName().equals(".nomedia") && !new File(backupDir, file.getName()).exists()) {
                try (FileChannel in = new FileInputStream(file).getChannel();
                     FileChannel out = new FileOutputStream(new File(backupDir, file.getName())).getChannel()) {
                    in.transferTo(0L, in.size(), out);
                } catch (IOException e) {
                    // A failed copy is logged, and the loop goes on with the next file.
                    Log.e("MediaBackupHelper", "backup " + file + ": " + e.getMessage());
                }
            }
        }
    }
}
