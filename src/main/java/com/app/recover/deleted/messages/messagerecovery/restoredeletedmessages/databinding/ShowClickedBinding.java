// Hand-written view binding for layout activity_show_clicked (stands in for the generated one).
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root and the back image, both taken from views its creator supplies.
 */
public final class ShowClickedBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imgBack;

    public ShowClickedBinding(RelativeLayout rootView, FrameLayout frameForFragments, ImageView imgBack, RelativeLayout rl) {
        this.root = rootView;
        this.imgBack = imgBack;
    }

    /**
     * Returns the rootView argument as a RelativeLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
