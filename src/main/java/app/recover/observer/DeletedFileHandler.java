/*
 * Records a deleted media file by its kind. RecursiveFileObserver launches one of these through
 * dl.e for each delete event and gives it the full path and the observer itself. o skips any path
 * containing ".Statuses" and takes the last path segment. It then picks an app type from the
 * observer's watched root and passes a media label to Utils.saveDeletedMediaData.
 */
package app.recover.observer;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import ic.p_2;

import kotlin.text.StringsKt;

@dc.e_2(
        c = "com.app.recover.classes.RecursiveFileObserver$onEvent$2",
        f = "RecursiveFileObserver.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DeletedFileHandler extends dc.h_2 implements p_2 {
    // Supplies both the watched root that picks the app type and the context used for saving.
    public final RecursiveFileObserver observer;
    public final String path;


    @Override
    public final bc.d_2<yb.i_2> m(Object value, bc.d_2<?> completion) {
        // Builds a fresh handler with the same path and observer; g calls this and then runs o on
        // the new instance.
        return (bc.d_2<yb.i_2>) (bc.d_2) new app.recover.observer.DeletedFileHandler(path, observer, completion);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((app.recover.observer.DeletedFileHandler) this.m(p1, (bc.d_2) p2)).o(yb.i_2.a);
    }

    @Override
    public final Object o(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The ".Statuses" check runs on the whole path, so a file anywhere under such a folder is
        // ignored.
        String filePath = path;
        Intrinsics.checkNotNull(filePath);
        if (!StringsKt.contains(filePath, ".Statuses", false)) {
            Log.e("RecursiveFileObserver", "Delete File ");
            String fileName = path;
            Intrinsics.checkNotNull(fileName);
            // Splitting on "/" and taking the last element yields the file name, e.g. "/a/b/IMG
            // 1.jpg" gives "IMG 1.jpg".
            String[] parts = (String[]) StringsKt.split(fileName, new String[]{"/"}, false, 0).toArray(new String[0]);
            String lastSegment = parts[parts.length - 1];
            // The app type comes from the watched folder.
            String whatsAppType = !observer.path.contains("WhatsApp Business") ? "WhatsApp" : "WhatsAppBusiness";

            // The first match wins, so isVoice is checked before isAudio. A name that
            // matches none of the checks records nothing.
            if (FileTypes.isImage(lastSegment)) {
                Utils.saveDeletedMediaData(observer.context, "Image", whatsAppType);
            } else if (FileTypes.isVideo(lastSegment)) {
                Utils.saveDeletedMediaData(observer.context, "Video", whatsAppType);
            } else if (FileTypes.isVoice(lastSegment)) {
                Utils.saveDeletedMediaData(observer.context, "Voice Note", whatsAppType);
            } else if (FileTypes.isAudio(lastSegment)) {
                Utils.saveDeletedMediaData(observer.context, "Audio", whatsAppType);
            } else if (FileTypes.isDocument(lastSegment)) {
                Utils.saveDeletedMediaData(observer.context, "Document", whatsAppType);
            }
        }

        return yb.i_2.a;
    }

    public DeletedFileHandler(String path, RecursiveFileObserver observer, bc.d_2 completion) {
        super(2, completion);
        this.path = path;
        this.observer = observer;
    }
}
