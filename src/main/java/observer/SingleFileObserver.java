package observer;

import android.content.Context;
import android.net.Uri;
import android.os.FileObserver;
import android.util.Log;

import storage.FileSaver;

import java.io.File;

/**
 * Watches one folder of a chat app (the newest voice-note folder) and backs up every file that is
 * written or moved into it to RecoverDeleted/Deleted, or DeletedBusiness for WhatsApp Business.
 */
public final class SingleFileObserver extends FileObserver {
    private final Context context;
    private final String path;

    public SingleFileObserver(Context context, String path) {
        super(path, CLOSE_WRITE | MOVED_TO);
        this.context = context;
        this.path = path;
    }

    @Override
    public void onEvent(int event, String name) {
        if (name == null) {
            return;
        }
        String folder = path.contains("WhatsApp Business") ? "DeletedBusiness" : "Deleted";
        try {
            FileSaver.saveFile(context, Uri.fromFile(new File(path, name)).toString(), name, folder);
        } catch (RuntimeException e) {
            Log.e("SingleFileObserver", "backup " + name + ": " + e.getMessage());
        }
    }
}
