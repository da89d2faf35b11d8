// Hand-written view binding for layout fragment_images (stands in for the generated one); the listeners call it MediaBinding, ImagesFragment FragmentImagesBinding.
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps views handed in by its creator; nothing is inflated or looked up here. Each field is
 * exactly the object passed in, null included, and final fields cannot be re-pointed after
 * construction.
 */
public class MediaBinding implements ViewBinding {
    public final RelativeLayout root;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView openWhatsApp;
    public final TextView statusGuide;
    public final RecyclerView imagesRecycler;
    public final LinearLayout adsContainer;
    public final ImageView checkAll;
    public final RelativeLayout rlDelete;
    public final ImageView crossBtn;
    public final ImageView deleteImage;

    /**
     * Arguments are positional and several share a type (three ImageViews, two RelativeLayouts),
     * so swapped arguments compile silently; keep callers in this order.
     */
    public MediaBinding(RelativeLayout rootView, SwipeRefreshLayout swipeRefreshLayout, TextView openWhatsApp, TextView statusGuide, RecyclerView imagesRecycler, LinearLayout adsContainer, ImageView checkAll, RelativeLayout rlDelete, ImageView crossBtn, ImageView deleteImage) {
        this.root = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.openWhatsApp = openWhatsApp;
        this.statusGuide = statusGuide;
        this.imagesRecycler = imagesRecycler;
        this.adsContainer = adsContainer;
        this.checkAll = checkAll;
        this.rlDelete = rlDelete;
        this.crossBtn = crossBtn;
        this.deleteImage = deleteImage;
    }

    /**
     * The covariant return type gives callers the RelativeLayout without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
