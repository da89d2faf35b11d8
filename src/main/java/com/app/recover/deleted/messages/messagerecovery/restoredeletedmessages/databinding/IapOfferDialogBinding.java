// Hand-written view binding for layout iap_life_time_offer_dialog (stands in for the generated one).
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

/**
 * Binds the iap_life_time_offer_dialog layout: bind casts the inflated view to its RelativeLayout
 * root, and the constructor looks up the close image, both price texts and the subscribe card by
 * id once, so callers use fields.
 */
public final class IapOfferDialogBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imgClose;
    public final TextView actualPrice;
    public final TextView discountPrice;
    public final CardView btnSub;

    private IapOfferDialogBinding(RelativeLayout root) {
        this.root = root;
        // findViewById gives null when the layout has no view with that id, so each of these four
        // fields can be null.
        imgClose = root.findViewById(R.id.imgClose);
        actualPrice = root.findViewById(R.id.actualPrice);
        discountPrice = root.findViewById(R.id.discountPrice);
        btnSub = root.findViewById(R.id.btnSub);
    }

    public static IapOfferDialogBinding bind(View view) {
        // Throws ClassCastException when the view's root is not a RelativeLayout.
        return new IapOfferDialogBinding((RelativeLayout) view);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
