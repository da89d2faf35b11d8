/*
 * fetchStatuses launches a coroutine on the main scope that calls getGalleryFiles. That function
 * hands an empty list to a loader on the IO dispatcher and, once the loader completes, sets the
 * filled list on statuses from the main thread. Each call starts a separate load. onCleared
 * cancels any load still running, so none publishes afterwards.
 */
package app.recover.models;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** The statuses the app already saved (Download/RecoverDeleted/StatusSaver[Business]), listed on IO. */
public final class SavedStatusesViewModel extends ViewModel {
    private final MutableLiveData<List<MediaFile>> statuses = new MutableLiveData<>();
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public LiveData<List<MediaFile>> getStatuses() {
        return statuses;
    }

    /**
     * Each call launches another coroutine, so overlapping calls can publish in the order they
     * finish.
     */
    public void fetchStatuses(FragmentActivity context, String whatsAppType) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> getGalleryFiles(this, context, whatsAppType, continuation));
    }

    @Override
    protected void onCleared() {
        CoroutineScopeKt.cancel(scope, null);
    }

    /** Suspend function: lists the folder on IO, then publishes the list (re-entered at label 1). */
    public static Object getGalleryFiles(SavedStatusesViewModel viewModel, Context context, String type, Continuation continuation) {
        // A resume of this continuation has the high bit of label set. Clearing the bit leaves
        // label 1 and leads to the failure check. Any other continuation is wrapped in a new one.
        SavedStatusesGalleryContinuation c = continuation instanceof SavedStatusesGalleryContinuation ? (SavedStatusesGalleryContinuation) continuation : null;
        if (c != null && (c.label & Integer.MIN_VALUE) != 0) {
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SavedStatusesGalleryContinuation(viewModel, continuation);
        }
        if (c.label == 0) {
            c.savedViewModel = viewModel;
            c.savedList = new ArrayList();
            c.label = 1;
            // Only the suspension marker matters from withContext. The list published is savedList
            // as the loader filled it.
            if (BuildersKt.withContext(Dispatchers.getIO(), new SavedStatusesGalleryLoader(context, type, c.savedList, null), c) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            // A loader failure is rethrown here, which leaves the previous value of statuses
            // unchanged.
            ResultKt.throwOnFailure(c.result);
        }
        c.savedViewModel.statuses.setValue(c.savedList);
        return Unit.INSTANCE;
    }
}
