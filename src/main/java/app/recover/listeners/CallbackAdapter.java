package app.recover.listeners;

import android.database.Cursor;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gallery.VideosFragment;

import app.recover.models.VideosViewModel;

import com.app.recover.activities.PermissionsActivity;

import format.Encoding;

import intrinsics.KotlinIntrinsics;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import storage.MessageStore;

/**
 * Adapter for three callback interfaces. The type of target depends on the method called: a Map
 * for apply, PermissionsActivity for onActivityResult, VideosFragment for onRefresh.
 */
public final class CallbackAdapter implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, MessageStore.Function {
    public final java.lang.Object target;

    public CallbackAdapter(java.lang.Object obj) {
        this.target = obj;
    }


    /**
     * Groups cursor rows by column 0 into the map, giving each id a set of names built from
     * columns 1 and 2. Existing entries are added to, and equal names collapse in the set.
     */
    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        java.util.Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        Encoding encoding = MessageStore.encoding;
        // An empty cursor leaves the map unchanged. The cursor is read to the end and is not
        // closed here.
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            Set<MessageStore.Name> set = (Set) map.get(Long.valueOf(j));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(j), set);
            }
            // e.g. rows (5,a,b) and (5,c,d) give 5 -> {(a,b),(c,d)}.
            set.add(new MessageStore.Name(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }


    /**
     * Result of the notification permission request. Only a denial on API 33 or higher is handled;
     * a grant does nothing here.
     */
    @Override
    public final void onActivityResult(java.lang.Object obj) {
        PermissionsActivity permissionsActivity = (PermissionsActivity) this.target;
        Boolean bool = (Boolean) obj;
        PermissionsActivity.Companion companion = PermissionsActivity.companion;
        KotlinIntrinsics.checkNotNullParameter(permissionsActivity, "this$0");
        if (!bool.booleanValue() && Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT >= 33) {
            // Show the rationale when the system suggests one; otherwise handle the result as a
            // denial.
            if (permissionsActivity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                try {
                    permissionsActivity.showPermissionRationale();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            } else {
                permissionsActivity.onPermissionDenied();
            }
        }
    }


    /**
     * Pull-to-refresh reloads the videos through the view model. An uninitialized model throws.
     */
    @Override
    public final void onRefresh() {
        VideosFragment videosFragment = (VideosFragment) this.target;
        int i = VideosFragment.DEFAULT_POSITION;
        KotlinIntrinsics.checkNotNullParameter(videosFragment, "this$0");
        VideosViewModel videosViewModel = videosFragment.viewModel;
        if (videosViewModel != null) {
            videosViewModel.refresh(videosFragment.Y());
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
    }
}
