/*
 * Lists the saved-status folder for one of two variants and appends every entry in it, except
 * names ending in .nomedia, to a MediaFile list the caller supplies. The variant is chosen by
 * comparing type with one fixed literal; any other value picks the business folder. Each entry's
 * video flag comes from its file extension. invoke runs a fresh copy made by create, and every
 * copy appends into the same list.
 */
package app.recover.models;

import android.content.Context;
import android.os.Environment;

import runtime.KotlinIntrinsics;

import java.io.File;
import java.util.List;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.text.Regex;

import strings.PathJoiner;

import paths.PathBuilder;

@DebugMetadata(c = "com.app.recover.models.SavedStatusesViewModel$getGalleryFiles$2", f = "SavedStatusesViewModel.kt", l = {}, m = "invokeSuspend")
public final class SavedStatusesGalleryLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public final String type;

    public final List<MediaFile> mediaFiles;

    public SavedStatusesGalleryLoader(Context context, String type, List<MediaFile> mediaFiles, Continuation<? super SavedStatusesGalleryLoader> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.type = type;
        this.mediaFiles = mediaFiles;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavedStatusesGalleryLoader) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SavedStatusesGalleryLoader(this.context, this.type, this.mediaFiles, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result before storage is touched.
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        String type = this.type;
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        KotlinIntrinsics.checkNotNullParameter(type, "type");
        // Saved statuses live under Downloads; fall back to the plain storage path if that folder is missing.
        File folder;
        // The match is exact and case-sensitive; any other spelling or case takes the else branch.
        if (KotlinIntrinsics.areEqual(type, "WhatsApp")) {
            String downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
            String separator = File.separator;
            String path = PathJoiner.join(downloads, separator, "RecoverDeleted", separator, "StatusSaver");
            folder = new File(path);
            // The fallback path under the storage root is used without its own existence check, so
            // if neither folder exists, listFiles gives null.
            if (!folder.exists()) {
                String fallbackPath = PathBuilder.concat(Environment.getExternalStorageDirectory().toString(),
                        "/Download/RecoverDeleted/StatusSaver");
                folder = new File(fallbackPath);
            }
        } else {
            String downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
            String separator = File.separator;
            String path = PathJoiner.join(downloads, separator, "RecoverDeleted", separator, "StatusSaverBusiness");
            folder = new File(path);
            // The same fallback rule applies here: the second path is used whether or not it
            // exists.
            if (!folder.exists()) {
                String fallbackPath = PathBuilder.concat(Environment.getExternalStorageDirectory().toString(),
                        "/Download/RecoverDeleted/StatusSaverBusiness");
                folder = new File(fallbackPath);
            }
        }
        // Entries are not filtered by media type or by file versus folder, so subfolders are added
        // like files.
        File[] listFiles = folder.listFiles();
        KotlinIntrinsics.checkNotNull(listFiles);
        for (File file : listFiles) {
            String name = file.getName();
            KotlinIntrinsics.checkNotNullExpressionValue(name, "it.name");
            if (!name.endsWith(".nomedia")) {
                String name2 = file.getName();
                String absolutePath = file.getAbsolutePath();
                long lastModified = file.lastModified();
                String name3 = file.getName();
                KotlinIntrinsics.checkNotNullExpressionValue(name3, "it.name");
                // Splitting on a literal dot and taking the last piece gives the extension:
                // "clip.v1.mp4" splits into clip, v1 and mp4, giving "mp4". A name with no dot
                // yields the whole name.
                String[] parts = new Regex("\\.").split(name3, 0).toArray(new String[0]);
                String extension = parts[parts.length - 1];
                // Only lowercase mp4 and gif count as video: "anim.gif" gives true, while
                // "clip.MP4" and "photo.jpg" give false.
                boolean isVideo = KotlinIntrinsics.areEqual(extension, "mp4") ? true : KotlinIntrinsics.areEqual(extension, "gif");
                // Each new entry starts with marked false.
                this.mediaFiles.add(new MediaFile(name2, absolutePath, lastModified, isVideo, false));
            }
        }
        return Unit.INSTANCE;
    }
}
