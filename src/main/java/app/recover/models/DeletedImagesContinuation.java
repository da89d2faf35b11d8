/*
 * Lets getDeletedImages continue from the point where it paused. The object carries its view
 * model, a step counter and the most recent result. invokeSuspend saves the result, flags label
 * and calls getDeletedImages again, passing itself as the continuation and null for the other two
 * arguments.
 */
package app.recover.models;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of ChildViewModel.getDeletedImages.
@DebugMetadata(c = "com.app.recover.models.DeletedFragmentChildViewModel", f = "DeletedFragmentChildViewModel.kt", l = 51, m = "getDeletedImages")
public final class DeletedImagesContinuation extends ContinuationImpl {

    public ChildViewModel savedViewModel;

    public ArrayList savedList;

    public Object result;

    public int label;

    public final ChildViewModel viewModel;

    public DeletedImagesContinuation(ChildViewModel childViewModel, Continuation<? super DeletedImagesContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = childViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits intact: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ChildViewModel.getDeletedImages(this.viewModel, null, null, this);
    }
}
