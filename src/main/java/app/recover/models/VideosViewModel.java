/*
 * Loads status videos off the main thread and publishes them through LiveData for a screen to
 * observe. loadVideos starts a job in a scope this model owns, and onCleared cancels that scope
 * when the model is discarded.
 */
package app.recover.models;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** The chat app's current status videos, listed on IO. */
public final class VideosViewModel extends ViewModel {
    private final MutableLiveData<List<MediaFile>> videos = new MutableLiveData<>();
    /**
     * A scope of its own rather than one tied to the ViewModel's lifecycle, which is why onCleared
     * has to cancel it.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public LiveData<List<MediaFile>> getVideos() {
        return videos;
    }

    public void loadVideos(FragmentActivity context) {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, continuation) -> {
            // postValue, not setValue, because this runs on an IO worker thread; observers receive
            // the list later on the main thread.
            videos.postValue(ImagesViewModel.statuses(context, true));
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onCleared() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
