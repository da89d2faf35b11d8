// Hand-written view binding for layout iap_discount_offer_dialog (stands in for the generated one).
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

/**
 * Offers only bind and no inflate, so the caller inflates iap_discount_offer_dialog itself and
 * passes its root here.
 */
public final class DiscountOfferBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imgClose;
    public final TextView actualPrice;
    public final TextView discountPrice;
    public final TextView termsOfService;
    public final CardView btnSub;

    private DiscountOfferBinding(RelativeLayout root) {
        this.root = root;
        // Each lookup is typed by its field, so btnSub must be a CardView and the three text
        // fields must be TextViews, or the constructor throws ClassCastException.
        imgClose = root.findViewById(R.id.imgClose);
        actualPrice = root.findViewById(R.id.actualPrice);
        discountPrice = root.findViewById(R.id.discountPrice);
        termsOfService = root.findViewById(R.id.termsOfService);
        btnSub = root.findViewById(R.id.btnSub);
    }

    public static DiscountOfferBinding bind(View view) {
        // The root must be a RelativeLayout; bind performs no other check.
        return new DiscountOfferBinding((RelativeLayout) view);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
