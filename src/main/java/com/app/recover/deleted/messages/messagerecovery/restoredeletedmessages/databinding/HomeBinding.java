// Hand-written view binding for layout fragment_home (stands in for the generated one); tabBar holds the five tab icons and labels.
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

/**
 * Binds fragment_home's root, its ViewPager and a TabBar wrapper. The constructor is private, so
 * inflate is the only way to get an instance.
 */
public final class HomeBinding implements ViewBinding {
    public final LinearLayout root;
    public final TabBar tabBar;
    public final ViewPager viewPager;

    private HomeBinding(LinearLayout root) {
        this.root = root;
        // The tab icons and labels are searched only inside the R.id.tabBar view, not the whole
        // root, so they must be descendants of that view.
        tabBar = new TabBar(root.findViewById(R.id.tabBar));
        viewPager = root.findViewById(R.id.viewPager);
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams of the
        // parent's type for the root without adding the root to it. The view is added by hand only
        // when asked, so attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) parent.addView(view);
        return new HomeBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static final class TabBar {
        public final ImageView ivImages, videoIcon, voiceIcon, ivDocs, ivAudio;
        public final TextView tvImages, videoLabel, voiceLabel, tvDocs, tvAudio;

        /**
         * Holds five icon and label pairs: ivImages/tvImages, videoIcon/videoLabel,
         * voiceIcon/voiceLabel, ivDocs/tvDocs and ivAudio/tvAudio.
         */
        TabBar(View bar) {
            ivImages = bar.findViewById(R.id.ivImages);
            tvImages = bar.findViewById(R.id.tvImages);
            videoIcon = bar.findViewById(R.id.videoIcon);
            videoLabel = bar.findViewById(R.id.videoLabel);
            voiceIcon = bar.findViewById(R.id.voiceIcon);
            voiceLabel = bar.findViewById(R.id.voiceLabel);
            ivDocs = bar.findViewById(R.id.ivDocs);
            tvDocs = bar.findViewById(R.id.tvDocs);
            ivAudio = bar.findViewById(R.id.ivAudio);
            tvAudio = bar.findViewById(R.id.tvAudio);
        }
    }
}
