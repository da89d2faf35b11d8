/*
 * Lets getDeletedVideo resume after it pauses, keeping its view model, a step counter and the
 * latest result. invokeSuspend stores the incoming result, flags label and calls getDeletedVideo
 * again with itself as the continuation and null for the two other arguments.
 */
package app.recover.models;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of ChildViewModel.getDeletedVideo.
@DebugMetadata(c = "com.app.recover.models.DeletedFragmentChildViewModel", f = "DeletedFragmentChildViewModel.kt", l = 80, m = "getDeletedVideo")
public final class DeletedVideoContinuation extends ContinuationImpl {

    public ChildViewModel savedViewModel;

    public ArrayList savedList;

    public Object result;

    public int label;

    public final ChildViewModel viewModel;

    public DeletedVideoContinuation(ChildViewModel childViewModel, Continuation<? super DeletedVideoContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = childViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets only the sign bit, so label 3 becomes 0x80000003 and the
        // step is kept.
        this.label |= Integer.MIN_VALUE;
        return ChildViewModel.getDeletedVideo(this.viewModel, null, null, this);
    }
}
