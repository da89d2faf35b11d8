// Hand-written view binding for layout activity_permission_animation (stands in for the generated one).
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two views supplied by its creator; no lookup happens here.
 */
public final class PermissionAnimationBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView nextBtn;

    /**
     * Both arguments are stored as given, so a null nextBtn stays null.
     */
    public PermissionAnimationBinding(RelativeLayout rootView, TextView nextBtn) {
        this.root = rootView;
        this.nextBtn = nextBtn;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
