// Hand-written view binding for layout fragment_deleted_fragment_child (stands in for the generated one).
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the root and six views exactly as its creator passes them; nothing is found by id here, so
 * null arguments stay null.
 */
public final class RecoveredFilesBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView checkAll;
    public final ImageView crossImage;
    public final ImageView deleteImage;
    public final LinearLayout llNothing;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlDelete;

    /**
     * Positional, with three ImageView parameters in a row (checkAll, crossImage, deleteImage);
     * swapping them still compiles but wires the wrong views.
     */
    public RecoveredFilesBinding(RelativeLayout rootView, ImageView checkAll, ImageView crossImage, ImageView deleteImage, LinearLayout llNothing, RecyclerView recyclerView, RelativeLayout rlDelete) {
        this.root = rootView;
        this.checkAll = checkAll;
        this.crossImage = crossImage;
        this.deleteImage = deleteImage;
        this.llNothing = llNothing;
        this.recyclerView = recyclerView;
        this.rlDelete = rlDelete;
    }

    /**
     * Returns the rootView argument.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
