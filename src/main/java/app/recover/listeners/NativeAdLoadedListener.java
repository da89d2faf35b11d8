/*
 * Serves two callbacks through one pair of untyped fields. As a database step, it reports whether
 * any event row exists for a transport context. As a native-ad callback, it puts the loaded ad
 * into PermissionsActivity's template and swaps the placeholder for it.
 */
package app.recover.listeners;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.app.recover.activities.PermissionsActivity;
import com.google.android.ads.nativetemplates.TemplateView;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.AdNativeBinding;

public final class NativeAdLoadedListener implements i6.b_2.c_2, q5.w_2.a_2 {
    public final Object target;
    /**
     * Holds the transport context for the database step and the TemplateView for the ad callback.
     */
    public final Object template;

    public NativeAdLoadedListener(Object target, Object template) {
        this.target = target;
        this.template = template;
    }

    @Override
    public final Object a(Object obj) {
        q5.w_2 store = (q5.w_2) this.target;
        j5.q transportContext = (j5.q) this.template;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Long contextId = store.n(database, transportContext);
        // When the context has no id, the query is skipped and false is returned.
        if (contextId == null) {
            return Boolean.FALSE;
        }
        // The lookup runs on store.l() rather than on the database argument. LIMIT 1 stops at the
        // first match, so the result is only whether moveToNext finds a row.
        Cursor cursor = store.l().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
        try {
            return Boolean.valueOf(cursor.moveToNext());
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void c(i6.b_2 nativeAd) {
        PermissionsActivity activity = (PermissionsActivity) this.target;
        TemplateView templateView = (TemplateView) this.template;

        // The activity keeps a reference to the ad as well as showing it.
        activity.nativeAd = nativeAd;
        templateView.setNativeAd(nativeAd);

        AdNativeBinding binding = activity.binding;
        // The placeholder is hidden once the ad is shown.
        binding.adContainer.setVisibility(View.VISIBLE);
        activity.binding.nativeTemplate.setVisibility(View.VISIBLE);
        activity.binding.adPlaceholder.setVisibility(View.GONE);
        // Cleared only after the views are updated, marking the load as finished.
        activity.isAdLoading = false;
    }
}
