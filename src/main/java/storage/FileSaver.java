package storage;

import android.content.Context;
import android.content.UriPermission;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.recover.observer.PreferenceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Copies chat-app media: statuses into the public save folders, media into the app's backup
 * folders; and tells whether the user granted the app a storage tree.
 */
public final class FileSaver {
    public static final FileSaver INSTANCE = new FileSaver();

    /** Whether a persisted read grant exists for this tree URI. */
    public static boolean isUriPermissionGranted(Context context, String treeUri) {
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.isReadPermission() && permission.getUri().toString().equals(treeUri)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saves a status (a file path or a content URI) into Download/RecoverDeleted/StatusSaver, or
     * StatusSaverBusiness when type is not "WhatsApp", under its own name, and has it scanned.
     */
    public static void save(Context context, String source, String type) {
        Uri uri = source.startsWith("content://") ? Uri.parse(source) : Uri.fromFile(new File(source));
        String name = uri.getLastPathSegment();
        File dir = "WhatsApp".equals(type) ? PreferenceHelper.Companion.getSaveDir() : PreferenceHelper.Companion.getAltSaveDir();
        File target = copy(context, uri, dir, name.substring(name.lastIndexOf('/') + 1));
        MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, null, null);
    }

    /** Copies a chat-app document (content URI) to RecoverDeleted/folder/fileName in the app's external files. */
    public static void saveFile(Context context, String documentUri, String fileName, String folder) {
        copy(context, Uri.parse(documentUri), new File(context.getExternalFilesDir("/RecoverDeleted"), folder), fileName);
    }

    private static File copy(Context context, Uri source, File dir, String name) {
        dir.mkdirs();
        File target = new File(dir, name);
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return target;
    }
}
