/*
 * Lets SavedStatusesViewModel.getGalleryFiles resume after it pauses, keeping its view model, a
 * step counter and the latest result. invokeSuspend stores the incoming result, flags label and
 * calls getGalleryFiles again with itself as the continuation and null for the other two
 * arguments.
 */
package app.recover.models;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of SavedStatusesViewModel.getGalleryFiles.
@DebugMetadata(c = "com.app.recover.models.SavedStatusesViewModel", f = "SavedStatusesViewModel.kt", l = 26, m = "getGalleryFiles")
public final class SavedStatusesGalleryContinuation extends ContinuationImpl {

    public SavedStatusesViewModel savedViewModel;

    public ArrayList savedList;

    public Object result;

    public int label;

    public final SavedStatusesViewModel viewModel;

    public SavedStatusesGalleryContinuation(SavedStatusesViewModel savedStatusesViewModel, Continuation<? super SavedStatusesGalleryContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = savedStatusesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets only the sign bit, so the lower bits keep the step: label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return SavedStatusesViewModel.getGalleryFiles(this.viewModel, null, null, this);
    }
}
