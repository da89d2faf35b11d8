/*
 * loadFiles reads the chosen section once, then launches a coroutine on the main scope that calls
 * the matching getDeletedX function. Each of those hands an empty list to a loader running on the
 * IO dispatcher and, once it finishes, publishes that same list with setValue, which works because
 * the scope's dispatcher is the main thread. A section that is unset or outside 1 to 5 launches a
 * coroutine that does nothing. onCleared cancels the scope, so a load still running when the view
 * model is cleared never publishes.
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

/**
 * Backs one section of the deleted-media screen (1 images, 2 videos, 3 voice notes, 4 documents,
 * 5 audio): lists that kind of file from the app type's backup folder on the IO dispatcher and
 * publishes the list (an ArrayList) through getFiles().
 */
public final class ChildViewModel extends ViewModel {
    /**
     * Public and writable from outside. loadFiles reads it at call time, so it must be set before
     * loadFiles is called.
     */
    public final MutableLiveData<Integer> section = new MutableLiveData<>();
    /**
     * Each finished load replaces the whole value. Observers get the list object the loader
     * filled, as passed through publish.
     */
    private final MutableLiveData<List<MediaFile>> files = new MutableLiveData<>();
    /**
     * MainScope runs on the main dispatcher with a supervisor job, so one failing load does not
     * cancel loads launched later.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public Integer getSelectedSection() {
        return section.getValue();
    }

    public LiveData<List<MediaFile>> getFiles() {
        return files;
    }

    /**
     * Each call launches a separate coroutine, so two quick calls can both publish and the last
     * one to finish wins. Example: with section set to 3, the coroutine runs getDeletedVoice and
     * files then holds the voice list.
     */
    public void loadFiles(FragmentActivity context, String whatsappType) {
        // Captured before launch, so changing section after this call does not change which loader
        // runs.
        Integer selected = section.getValue();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> {
            switch (selected == null ? 0 : selected) {
                case 1: return getDeletedImages(this, context, whatsappType, continuation);
                case 2: return getDeletedVideo(this, context, whatsappType, continuation);
                case 3: return getDeletedVoice(this, context, whatsappType, continuation);
                case 4: return getDeletedDocuments(this, context, whatsappType, continuation);
                case 5: return getDeletedAudio(this, context, whatsappType, continuation);
                default: return Unit.INSTANCE;
            }
        });
    }

    @Override
    protected void onCleared() {
        CoroutineScopeKt.cancel(scope, null);
    }

    /**
     * setValue needs the main thread. It is reached only from coroutines on the main scope.
     */
    private static Object publish(ChildViewModel viewModel, ArrayList list) {
        viewModel.files.setValue(list);
        return Unit.INSTANCE;
    }

    // Each getDeletedX is a suspend function: its continuation object keeps the view model and the
    // list while the loader runs on IO, and re-enters here (label 1) when the loader is done.

    public static Object getDeletedImages(ChildViewModel viewModel, Context context, String type, Continuation continuation) {
        DeletedImagesContinuation c = continuation instanceof DeletedImagesContinuation ? (DeletedImagesContinuation) continuation : null;
        // A resume of this same continuation has the high bit of label set. Removing the bit gives
        // back label 1, so the else branch runs. Any other continuation, such as the caller's on
        // the first call, is wrapped in a new DeletedImagesContinuation starting at label 0.
        if (c != null && (c.label & Integer.MIN_VALUE) != 0) {
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new DeletedImagesContinuation(viewModel, continuation);
        }
        if (c.label == 0) {
            c.savedViewModel = viewModel;
            c.savedList = new ArrayList();
            c.label = 1;
            // The loader gets savedList to fill. withContext's return value is only compared with
            // the suspension marker and is otherwise ignored.
            if (BuildersKt.withContext(Dispatchers.getIO(), new DeletedImagesLoader(context, type, c.savedList, null), c) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                // Returning the marker hands control back to the caller. publish then runs on the
                // resume, through the else branch.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            // A failure from the loader is thrown here, so a failed load publishes nothing and
            // files keeps its previous list.
            ResultKt.throwOnFailure(c.result);
        }
        // Reached directly when withContext did not suspend, or after a resume. Both paths use the
        // saved fields, not the arguments.
        return publish(c.savedViewModel, c.savedList);
    }

    /**
     * Same steps as getDeletedImages, with the video loader and its own continuation type.
     */
    public static Object getDeletedVideo(ChildViewModel viewModel, Context context, String type, Continuation continuation) {
        DeletedVideoContinuation c = continuation instanceof DeletedVideoContinuation ? (DeletedVideoContinuation) continuation : null;
        if (c != null && (c.label & Integer.MIN_VALUE) != 0) {
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new DeletedVideoContinuation(viewModel, continuation);
        }
        if (c.label == 0) {
            c.savedViewModel = viewModel;
            c.savedList = new ArrayList();
            c.label = 1;
            if (BuildersKt.withContext(Dispatchers.getIO(), new DeletedVideoLoader(context, type, c.savedList, null), c) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            ResultKt.throwOnFailure(c.result);
        }
        return publish(c.savedViewModel, c.savedList);
    }

    /**
     * Same steps as getDeletedImages, with the voice loader and its own continuation type.
     */
    public static Object getDeletedVoice(ChildViewModel viewModel, Context context, String type, Continuation continuation) {
        DeletedVoiceContinuation c = continuation instanceof DeletedVoiceContinuation ? (DeletedVoiceContinuation) continuation : null;
        if (c != null && (c.label & Integer.MIN_VALUE) != 0) {
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new DeletedVoiceContinuation(viewModel, continuation);
        }
        if (c.label == 0) {
            c.savedViewModel = viewModel;
            c.savedList = new ArrayList();
            c.label = 1;
            if (BuildersKt.withContext(Dispatchers.getIO(), new DeletedVoiceLoader(context, type, c.savedList, null), c) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            ResultKt.throwOnFailure(c.result);
        }
        return publish(c.savedViewModel, c.savedList);
    }

    /**
     * Same steps as getDeletedImages, with the documents loader and its own continuation type.
     */
    public static Object getDeletedDocuments(ChildViewModel viewModel, Context context, String type, Continuation continuation) {
        DeletedDocumentsContinuation c = continuation instanceof DeletedDocumentsContinuation ? (DeletedDocumentsContinuation) continuation : null;
        if (c != null && (c.label & Integer.MIN_VALUE) != 0) {
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new DeletedDocumentsContinuation(viewModel, continuation);
        }
        if (c.label == 0) {
            c.savedViewModel = viewModel;
            c.savedList = new ArrayList();
            c.label = 1;
            if (BuildersKt.withContext(Dispatchers.getIO(), new DeletedDocumentsLoader(context, type, c.savedList, null), c) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            ResultKt.throwOnFailure(c.result);
        }
        return publish(c.savedViewModel, c.savedList);
    }

    /**
     * Same steps as getDeletedImages, with the audio loader and its own continuation type.
     */
    public static Object getDeletedAudio(ChildViewModel viewModel, Context context, String type, Continuation continuation) {
        DeletedAudioContinuation c = continuation instanceof DeletedAudioContinuation ? (DeletedAudioContinuation) continuation : null;
        if (c != null && (c.label & Integer.MIN_VALUE) != 0) {
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new DeletedAudioContinuation(viewModel, continuation);
        }
        if (c.label == 0) {
            c.savedViewModel = viewModel;
            c.savedList = new ArrayList();
            c.label = 1;
            if (BuildersKt.withContext(Dispatchers.getIO(), new DeletedAudioLoader(context, type, c.savedList, null), c) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            ResultKt.throwOnFailure(c.result);
        }
        return publish(c.savedViewModel, c.savedList);
    }
}
