// Hand-written view binding for layout fragment_status_videos (stands in for the generated one); views are read under the names VideosFragment and its listeners use.
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Stores views passed in by its creator under new names: checkAll becomes checkAllButton, crossBtn
 * cancelButton, deleteImage saveButton, imagesRecycler videosRecycler, openWhatsApp openAppText,
 * rlDelete selectionLayout, statusGuide guideText and swipeRefreshLayout refreshLayout.
 */
public final class MediaListBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView checkAllButton;
    public final ImageView cancelButton;
    public final ImageView saveButton;
    public final RecyclerView videosRecycler;
    public final LinearLayout noMediaContainer;
    public final TextView openAppText;
    public final RelativeLayout selectionLayout;
    public final TextView guideText;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Parameters are positional and types repeat (three ImageViews, two LinearLayouts, two
     * RelativeLayouts, two TextViews), so a swapped argument still compiles; callers must keep
     * this order.
     */
    public MediaListBinding(RelativeLayout rootView, ImageView checkAll, ImageView crossBtn, ImageView deleteImage, RecyclerView imagesRecycler, LinearLayout llAds, LinearLayout noMediaContainer, TextView openWhatsApp, RelativeLayout rlDelete, TextView statusGuide, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = rootView;
        this.checkAllButton = checkAll;
        this.cancelButton = crossBtn;
        this.saveButton = deleteImage;
        this.videosRecycler = imagesRecycler;
        this.noMediaContainer = noMediaContainer;
        this.openAppText = openWhatsApp;
        this.selectionLayout = rlDelete;
        this.guideText = statusGuide;
        this.refreshLayout = swipeRefreshLayout;
    }

    /**
     * Returns the rootView argument, typed as RelativeLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
