/*
 * Lets getDeletedAudio resume after it pauses. The object keeps the view model it belongs to, a
 * step counter and the latest result. invokeSuspend stores the incoming result, flags label, and
 * calls getDeletedAudio again with itself as the continuation and null for the other two
 * arguments.
 */
package app.recover.models;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of ChildViewModel.getDeletedAudio.
@DebugMetadata(c = "com.app.recover.models.DeletedFragmentChildViewModel", f = "DeletedFragmentChildViewModel.kt", l = 107, m = "getDeletedAudio")
public final class DeletedAudioContinuation extends ContinuationImpl {

    public ChildViewModel savedViewModel;

    public ArrayList savedList;

    public Object result;

    public int label;

    public final ChildViewModel viewModel;

    public DeletedAudioContinuation(ChildViewModel childViewModel, Continuation<? super DeletedAudioContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = childViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit, so the stored step survives: label
        // 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ChildViewModel.getDeletedAudio(this.viewModel, null, null, this);
    }
}
