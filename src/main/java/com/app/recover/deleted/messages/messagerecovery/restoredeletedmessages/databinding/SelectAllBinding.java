// Hand-written view binding for layout fragment_gallery (stands in for the generated one).
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a SwipeRefreshLayout, and a second SwipeRefreshLayout, swipeRefresh, is held
 * separately. All views come from the creator rather than from a lookup.
 */
public final class SelectAllBinding implements ViewBinding {
    public final SwipeRefreshLayout root;
    public final ImageView checkAll;
    public final ImageView crossBtn;
    public final ImageView deleteImage;
    public final RecyclerView imagesRecycler;
    public final LinearLayout noMediaContainer;
    public final RelativeLayout rlDelete;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Two parameters share the SwipeRefreshLayout type (rootView first, swipeRefresh last) and
     * three share ImageView, so order matters and a swap still compiles.
     */
    public SelectAllBinding(SwipeRefreshLayout rootView, ImageView checkAll, ImageView crossBtn, ImageView deleteImage, RecyclerView imagesRecycler, LinearLayout noMediaContainer, RelativeLayout rlDelete, SwipeRefreshLayout swipeRefresh) {
        this.root = rootView;
        this.checkAll = checkAll;
        this.crossBtn = crossBtn;
        this.deleteImage = deleteImage;
        this.imagesRecycler = imagesRecycler;
        this.noMediaContainer = noMediaContainer;
        this.rlDelete = rlDelete;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * The covariant return type gives callers the SwipeRefreshLayout without a cast.
     */
    @Override
    public SwipeRefreshLayout getRoot() {
        return root;
    }
}
