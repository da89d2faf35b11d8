// Hand-written view binding for layout activity_deleted_container (stands in for the generated one).
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

/**
 * Gives typed access to the root LinearLayout and nine children, resolved by id in the
 * constructor. The fields are final, so the binding reflects the views present at bind time, and a
 * missing id stays null for the binding's lifetime.
 */
public final class ChatBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView messagesTab;
    public final View viewMessages;
    public final TextView mediaTab;
    public final View viewMedia;
    public final ViewPager viewPager;
    public final ImageView imgBack;
    public final ImageView feedBack;
    public final ImageView imgHowTo;
    public final ImageView imFAQ;

    private ChatBinding(LinearLayout root) {
        this.root = root;
        messagesTab = root.findViewById(R.id.messagesTab);
        viewMessages = root.findViewById(R.id.viewMessages);
        mediaTab = root.findViewById(R.id.mediaTab);
        viewMedia = root.findViewById(R.id.viewMedia);
        viewPager = root.findViewById(R.id.viewPager);
        imgBack = root.findViewById(R.id.imgBack);
        feedBack = root.findViewById(R.id.feedBack);
        imgHowTo = root.findViewById(R.id.imgHowTo);
        imFAQ = root.findViewById(R.id.imFAQ);
    }

    /**
     * The root is inflated without a parent, so no LayoutParams are generated for it and its
     * layout_ attributes take effect only once it is attached.
     */
    public static ChatBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_deleted_container, null, false));
    }

    /**
     * bind casts the view to LinearLayout, so it must be the root of activity_deleted_container or
     * another layout with a LinearLayout root that holds these ids.
     */
    public static ChatBinding bind(View view) {
        return new ChatBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
