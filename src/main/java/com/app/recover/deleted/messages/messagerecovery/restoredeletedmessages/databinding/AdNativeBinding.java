// Hand-written view binding for layout ad_native (stands in for the generated one). bind() also finds the block inside a screen that includes it.
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Field names differ from the layout ids: adContainer reads adsContainer, nativeTemplate reads
 * googleTemplate and adPlaceholder reads lrLoading. A search by id will not find these field
 * names.
 */
public final class AdNativeBinding implements ViewBinding {
    public final View root;
    public final LinearLayout adContainer;
    public final TemplateView nativeTemplate;
    public final RelativeLayout adPlaceholder;

    private AdNativeBinding(View root) {
        this.root = root;
        adContainer = root.findViewById(R.id.adsContainer);
        nativeTemplate = root.findViewById(R.id.googleTemplate);
        adPlaceholder = root.findViewById(R.id.lrLoading);
    }

    public static AdNativeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.ad_native, null, false));
    }

    /**
     * Unlike the other bindings, the root is kept as a plain View with no cast. Any view whose
     * subtree holds these ids can be passed, and any id that is absent leaves its field null.
     */
    public static AdNativeBinding bind(View view) {
        return new AdNativeBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
