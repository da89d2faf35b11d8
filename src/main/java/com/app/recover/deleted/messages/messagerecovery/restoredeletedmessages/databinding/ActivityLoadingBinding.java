// Hand-written view binding for layout activity_loading (stands in for the generated one).
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

/**
 * Holds the loading layout's root and five child views, each found once by id when the binding is
 * built. A view whose id is absent from the layout is stored as null.
 */
public final class ActivityLoadingBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout linearLayoutAds;
    public final FrameLayout frameBannerContainer;
    public final FrameLayout shimmerLayout;
    public final LinearLayout layoutShowBannerAds;
    public final TextView tvLoading;

    private ActivityLoadingBinding(RelativeLayout root) {
        this.root = root;
        linearLayoutAds = root.findViewById(R.id.linearLayoutAds);
        frameBannerContainer = root.findViewById(R.id.frameBannerContainer);
        shimmerLayout = root.findViewById(R.id.shimmerLayout);
        layoutShowBannerAds = root.findViewById(R.id.layoutShowBannerAds);
        tvLoading = root.findViewById(R.id.tvLoading);
    }

    public static ActivityLoadingBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns a detached root, so the
        // caller must attach it, for instance with setContentView(getRoot()), before it can be
        // shown.
        return bind(inflater.inflate(R.layout.activity_loading, null, false));
    }

    public static ActivityLoadingBinding bind(View view) {
        // The cast requires the layout's root to be a RelativeLayout; any other root fails with
        // ClassCastException.
        return new ActivityLoadingBinding((RelativeLayout) view);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
