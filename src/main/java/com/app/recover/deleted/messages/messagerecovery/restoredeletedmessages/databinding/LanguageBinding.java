// Hand-written view binding for layout activity_language (stands in for the generated one).
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binds the language screen's root and nine children by id. Besides the next controls and the
 * search card, it holds three TemplateView slots (largeTemplate, templateTop, templateBottom) and
 * the adsContainer, lrLoading and rlAds views.
 */
public final class LanguageBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout adsContainer;
    /**
     * Two next controls are bound with different types: btnNextStep as a TextView and btnNext as a
     * LinearLayout.
     */
    public final TextView btnNextStep;
    public final TemplateView largeTemplate;
    public final TemplateView templateTop;
    public final TemplateView templateBottom;
    public final LinearLayout btnNext;
    public final CardView cardSearch;
    public final RelativeLayout lrLoading;
    public final RelativeLayout rlAds;

    private LanguageBinding(RelativeLayout root) {
        this.root = root;
        adsContainer = root.findViewById(R.id.adsContainer);
        btnNextStep = root.findViewById(R.id.btnNextStep);
        largeTemplate = root.findViewById(R.id.largeTemplate);
        templateTop = root.findViewById(R.id.templateTop);
        templateBottom = root.findViewById(R.id.templateBottom);
        btnNext = root.findViewById(R.id.btnNext);
        cardSearch = root.findViewById(R.id.cardSearch);
        lrLoading = root.findViewById(R.id.lrLoading);
        rlAds = root.findViewById(R.id.rlAds);
    }

    public static LanguageBinding inflate(LayoutInflater inflater) {
        // Inflated detached with a null parent, so the caller attaches getRoot(). The cast in bind
        // requires activity_language to keep a RelativeLayout root.
        return bind(inflater.inflate(R.layout.activity_language, null, false));
    }

    public static LanguageBinding bind(View view) {
        return new LanguageBinding((RelativeLayout) view);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
