// Hand-written view binding for layout activity_customer_support (stands in for the generated one).
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

/**
 * Binds three views of the support form under a LinearLayout root: the text field, the send button
 * and the back image, each looked up once by id.
 */
public final class CustomerSupportBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText messageField;
    /**
     * btnSend is typed TextView, so the layout element with that id must be a TextView or a
     * subclass; otherwise the cast in the constructor fails.
     */
    public final TextView btnSend;
    public final ImageView imgBack;

    private CustomerSupportBinding(LinearLayout root) {
        this.root = root;
        messageField = root.findViewById(R.id.messageField);
        btnSend = root.findViewById(R.id.btnSend);
        imgBack = root.findViewById(R.id.imgBack);
    }

    public static CustomerSupportBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_customer_support, null, false));
    }

    public static CustomerSupportBinding bind(View view) {
        // The cast fails with ClassCastException unless the view is a LinearLayout; inflate meets
        // this only while the layout's root stays a LinearLayout.
        return new CustomerSupportBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
