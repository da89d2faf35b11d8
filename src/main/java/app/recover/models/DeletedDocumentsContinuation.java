/*
 * Lets getDeletedDocuments resume after it pauses, holding its view model, a step counter and the
 * last result it was handed. On resume, invokeSuspend records the result, flags label and
 * re-enters getDeletedDocuments with itself as the continuation and null for the two other
 * arguments.
 */
package app.recover.models;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of ChildViewModel.getDeletedDocuments.
@DebugMetadata(c = "com.app.recover.models.DeletedFragmentChildViewModel", f = "DeletedFragmentChildViewModel.kt", l = 160, m = "getDeletedDocuments")
public final class DeletedDocumentsContinuation extends ContinuationImpl {

    public ChildViewModel savedViewModel;

    public ArrayList savedList;

    public Object result;

    public int label;

    public final ChildViewModel viewModel;

    public DeletedDocumentsContinuation(ChildViewModel childViewModel, Continuation<? super DeletedDocumentsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = childViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits still hold the step: label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return ChildViewModel.getDeletedDocuments(this.viewModel, null, null, this);
    }
}
