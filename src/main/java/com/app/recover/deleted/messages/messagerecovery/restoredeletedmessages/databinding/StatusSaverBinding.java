// Hand-written view binding for layout activity_status_saver (stands in for the generated one).
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.tabs.TabLayout;

/**
 * Finds the status-saver screen's thirteen views once by id under a RelativeLayout root and keeps
 * them in final fields. Create it through inflate for a fresh tree, or through bind for a tree
 * that is already inflated.
 */
public final class StatusSaverBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final ImageView feedBack;
    public final ImageView imFAQ;
    public final ImageView imgHowTo;
    public final LinearLayout llPager;
    public final RelativeLayout rlPermission;
    public final TextView btnPermission;
    public final ImageView imgBack;
    public final LinearLayout adsContainer;
    public final TemplateView googleTemplate;
    public final RelativeLayout lrLoading;
    public final RelativeLayout rlAds;

    /**
     * Lookups run once, so views added or replaced later are not reflected. findViewById searches
     * root and its descendants; an id missing from the layout leaves its field null, and a view of
     * a different class throws ClassCastException here rather than at first use.
     */
    private StatusSaverBinding(RelativeLayout root) {
        this.root = root;
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
        feedBack = root.findViewById(R.id.feedBack);
        imFAQ = root.findViewById(R.id.imFAQ);
        imgHowTo = root.findViewById(R.id.imgHowTo);
        llPager = root.findViewById(R.id.llPager);
        rlPermission = root.findViewById(R.id.rlPermission);
        btnPermission = root.findViewById(R.id.btnPermission);
        imgBack = root.findViewById(R.id.imgBack);
        adsContainer = root.findViewById(R.id.adsContainer);
        googleTemplate = root.findViewById(R.id.googleTemplate);
        lrLoading = root.findViewById(R.id.lrLoading);
        rlAds = root.findViewById(R.id.rlAds);
    }

    public static StatusSaverBinding inflate(LayoutInflater inflater) {
        // attachToRoot is false with no parent, so the returned view is the layout's own root and
        // is not yet attached to anything.
        return bind(inflater.inflate(R.layout.activity_status_saver, null, false));
    }

    public static StatusSaverBinding bind(View view) {
        // Any View is accepted, but only a RelativeLayout passes the cast; anything else throws
        // ClassCastException.
        return new StatusSaverBinding((RelativeLayout) view);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
