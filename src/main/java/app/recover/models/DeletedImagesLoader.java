/*
 * Scans one folder and appends each image file in it, except names ending in .nomedia, to a list
 * the caller supplies. FileTypes.getFolder picks the folder from the stored context and type.
 * invoke creates a fresh copy through create and runs its body at once with Unit. Each copy writes
 * into the same list, so the caller sees results there instead of in a return value.
 */
package app.recover.models;

import android.content.Context;

import runtime.KotlinIntrinsics;

import java.io.File;
import java.util.List;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.recover.observer.FileTypes;

@DebugMetadata(c = "com.app.recover.models.DeletedFragmentChildViewModel$getDeletedImages$2", f = "DeletedFragmentChildViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeletedImagesLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public final String type;

    // Reference to the caller's list; create reuses it, so every copy appends to one shared list.
    public final List<MediaFile> mediaFiles;

    public DeletedImagesLoader(Context context, String type, List<MediaFile> mediaFiles, Continuation<? super DeletedImagesLoader> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.type = type;
        this.mediaFiles = mediaFiles;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeletedImagesLoader) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeletedImagesLoader(this.context, this.type, this.mediaFiles, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Rethrows a failed result before any disk access.
        ResultKt.throwOnFailure(obj);
        // File.listFiles yields null when the path is not a readable directory, and it gives
        // entries in no guaranteed order; the list keeps that order.
        File[] listFiles = FileTypes.getFolder(this.context, this.type).listFiles();
        KotlinIntrinsics.checkNotNull(listFiles);
        for (File file : listFiles) {
            String name = file.getName();
            KotlinIntrinsics.checkNotNullExpressionValue(name, "it.name");
            if (FileTypes.isImage(name)) {
                String name2 = file.getName();
                KotlinIntrinsics.checkNotNullExpressionValue(name2, "it.name");
                // The suffix test is case-sensitive, so only the lowercase .nomedia name is
                // dropped.
                if (!name2.endsWith(".nomedia")) {
                    String name3 = file.getName();
                    KotlinIntrinsics.checkNotNullExpressionValue(name3, "it.name");
                    // The video flag is a separate FileTypes.isVideo test on the name; marked
                    // always starts false.
                    this.mediaFiles.add(new MediaFile(file.getName(), file.getAbsolutePath(), file.lastModified(), FileTypes.isVideo(name3), false));
                }
            }
        }
        return unit;
    }
}
