/*
 * loadImages runs statuses on the IO dispatcher and posts the result to images. statuses picks the
 * WhatsApp or WhatsApp Business folders from the saved app type. It lists .Statuses through the
 * document tree from API 30, or through java.io.File before that, and add keeps only the names
 * that FileTypes accepts for the requested kind.
 */
package app.recover.models;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.billing.AppPrefs;
import app.recover.observer.FileTypes;
import app.recover.observer.PreferenceHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** The chat app's current status images, listed on IO. */
public final class ImagesViewModel extends ViewModel {
    private final MutableLiveData<List<MediaFile>> images = new MutableLiveData<>();
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public LiveData<List<MediaFile>> getImages() {
        return images;
    }

    public void loadImages(Context context) {
        // postValue, not setValue, because this coroutine runs on an IO thread. The list reaches
        // observers later, on the main thread.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, continuation) -> {
            images.postValue(statuses(context, false));
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onCleared() {
        CoroutineScopeKt.cancel(scope, null);
    }

    /**
     * The images (or videos) in the .Statuses folder of the app type the user chose (AppPrefs).
     * From API 30 it is read through the granted Android/media tree, so paths are document URIs;
     * before, through files. Without a grant the list is empty.
     */
    static ArrayList<MediaFile> statuses(Context context, boolean videos) {
        // Only an exact "WhatsApp" selects the consumer app. Any other type, null included, reads
        // the Business folders.
        boolean whatsApp = "WhatsApp".equals(new AppPrefs(context).getWhatsAppType());
        String packageName = whatsApp ? "com.whatsapp" : "com.whatsapp.w4b";
        String appFolder = whatsApp ? "WhatsApp" : "WhatsApp Business";
        ArrayList<MediaFile> list = new ArrayList<>();
        if (Build.VERSION.SDK_INT > 29) {
            Uri tree = Uri.parse(PreferenceHelper.mediaFolderUri);
            // For the consumer app this asks for the children of
            // primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses inside the granted tree.
            Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(tree, "primary:Android/media/" + packageName + "/" + appFolder + "/Media/.Statuses");
            // The cursor reads below use indexes 0, 1 and 2, so this order must stay: id, display
            // name, last modified.
            String[] columns = {DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_LAST_MODIFIED};
            try (Cursor cursor = context.getContentResolver().query(children, columns, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    add(list, cursor.getString(1), DocumentsContract.buildDocumentUriUsingTree(tree, cursor.getString(0)).toString(), cursor.getLong(2), videos);
                }
            } catch (RuntimeException e) {
                Log.e("ImagesViewModel", "statuses: " + e.getMessage());
            }
        } else {
            // listFiles returns null when the folder is missing or unreadable, and the list then
            // stays empty.
            File[] files = new File(PreferenceHelper.mediaRoot(packageName, appFolder), ".Statuses").listFiles();
            if (files != null) {
                for (File file : files) {
                    add(list, file.getName(), file.getAbsolutePath(), file.lastModified(), videos);
                }
            }
        }
        return list;
    }

    private static void add(List<MediaFile> list, String name, String path, long lastModified, boolean videos) {
        if (videos ? FileTypes.isVideo(name) : FileTypes.isImage(name)) {
            list.add(new MediaFile(name, path, lastModified, videos, false));
        }
    }
}
