// Hand-written view binding for layout fragment_messages (stands in for the generated one).
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Unlike the inflate-based bindings, this one finds nothing itself. The caller looks up every view
 * and passes it in, so nothing here checks for null or for the right layout.
 */
public final class ChatListBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView checkAll;
    public final ImageView crossImage;
    public final ImageView deleteImage;
    public final RecyclerView imagesRecycler;
    public final ImageView noMedia;
    public final RelativeLayout rlDelete;
    public final EditText searchHere;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Arguments are positional and several share a type, such as the four ImageViews checkAll,
     * crossImage, deleteImage and noMedia. Swapping two of them still compiles and binds the wrong
     * view to a field.
     */
    public ChatListBinding(RelativeLayout rootView, LinearLayout adsContainer, CardView cardRL, ImageView checkAll, ImageView crossImage, ImageView deleteImage, TemplateView googleTemplate, RecyclerView imagesRecycler, RelativeLayout lrLoading, ImageView noMedia, ProgressBar progressBar, RelativeLayout rlAds, RelativeLayout rlDelete, EditText searchHere, SwipeRefreshLayout swipeRefresh) {
        this.root = rootView;
        this.checkAll = checkAll;
        this.crossImage = crossImage;
        this.deleteImage = deleteImage;
        this.imagesRecycler = imagesRecycler;
        this.noMedia = noMedia;
        this.rlDelete = rlDelete;
        this.searchHere = searchHere;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * getRoot returns whatever rootView was given, so that is the view to attach when the caller
     * built this binding from a freshly inflated layout.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
