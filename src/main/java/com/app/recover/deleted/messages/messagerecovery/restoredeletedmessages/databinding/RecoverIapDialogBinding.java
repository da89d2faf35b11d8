// Hand-written view binding for layout recover_iap_dialog (stands in for the generated one).
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.skyfishjy.library.RippleBackground;

/**
 * Inflates or wraps the dialog layout and finds its seven views once by id, keeping them in final
 * fields.
 */
public final class RecoverIapDialogBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imgClose;
    public final TextView txtStart;
    public final TextView line1;
    public final TextView line2;
    public final CardView btnSub;
    public final RippleBackground content;
    public final View shine;

    /**
     * findViewById searches root and its descendants. An absent id leaves that field null, and a
     * view of another class throws ClassCastException here.
     */
    private RecoverIapDialogBinding(RelativeLayout root) {
        this.root = root;
        imgClose = root.findViewById(R.id.imgClose);
        txtStart = root.findViewById(R.id.txtStart);
        line1 = root.findViewById(R.id.line1);
        line2 = root.findViewById(R.id.line2);
        btnSub = root.findViewById(R.id.btnSub);
        content = root.findViewById(R.id.content);
        shine = root.findViewById(R.id.shine);
    }

    public static RecoverIapDialogBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, which bind then
        // wraps.
        return bind(inflater.inflate(R.layout.recover_iap_dialog, null, false));
    }

    public static RecoverIapDialogBinding bind(View view) {
        // Throws ClassCastException unless view is a RelativeLayout.
        return new RecoverIapDialogBinding((RelativeLayout) view);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
