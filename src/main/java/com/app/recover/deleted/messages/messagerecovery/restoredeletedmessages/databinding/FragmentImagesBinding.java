// Hand-written view binding for layout fragment_images under the generated name ImagesFragment uses (fields in MediaBinding).
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

/**
 * All fields come from MediaBinding. This subclass only supplies fragment_images' root and nine
 * children in the order MediaBinding's constructor takes them, so the id order in the super call
 * must match that parameter order.
 */
public final class FragmentImagesBinding extends MediaBinding {
    private FragmentImagesBinding(RelativeLayout v) {
        super(v, v.findViewById(R.id.swipeRefreshLayout), v.findViewById(R.id.openWhatsApp), v.findViewById(R.id.statusGuide), v.findViewById(R.id.imagesRecycler), v.findViewById(R.id.adsContainer), v.findViewById(R.id.checkAll), v.findViewById(R.id.rlDelete), v.findViewById(R.id.crossBtn), v.findViewById(R.id.deleteImage));
    }

    /**
     * The constructor is private, so bind is the only way in, and bind needs a RelativeLayout
     * root.
     */
    public static FragmentImagesBinding bind(View view) {
        return new FragmentImagesBinding((RelativeLayout) view);
    }
}
