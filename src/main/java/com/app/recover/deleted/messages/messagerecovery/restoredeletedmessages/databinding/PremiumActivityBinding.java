// Hand-written view binding for the premium screen, on the same layout as IapBinding (activity_iapinside); its root is read as rootLayout.
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

/**
 * Builds an IapBinding from one inflated tree and adds rootLayout, which is the same
 * RelativeLayout object passed to super as its root.
 */
public final class PremiumActivityBinding extends IapBinding {
    public final RelativeLayout rootLayout;

    private PremiumActivityBinding(RelativeLayout v) {
        // Each view is found by id under v and passed positionally, so the order must match
        // IapBinding's constructor parameters; v itself fills the first slot and the slot after
        // layoutUnlimited. findViewById returns null for an id not in the tree, and a view of the
        // wrong class throws ClassCastException here.
        super(v, v.findViewById(R.id.basic), v.findViewById(R.id.btnSub), v.findViewById(R.id.bulkTickBasic), v.findViewById(R.id.bulkTickPrem), v.findViewById(R.id.content), v.findViewById(R.id.crossBtn), v.findViewById(R.id.crossTwo), v.findViewById(R.id.icTickTop), v.findViewById(R.id.imgBulk), v.findViewById(R.id.imgMedia), v.findViewById(R.id.imgMsg), v.findViewById(R.id.imgRemove), v.findViewById(R.id.imgStatus), v.findViewById(R.id.imgUnlimited), v.findViewById(R.id.imgVIP), v.findViewById(R.id.layoutUnlimited), v, v.findViewById(R.id.mediaTickBasic), v.findViewById(R.id.mediaTickPrem), v.findViewById(R.id.msgTickBasic), v.findViewById(R.id.msgTickPrem), v.findViewById(R.id.premium), v.findViewById(R.id.privacyLink), v.findViewById(R.id.removeTickBasic), v.findViewById(R.id.removeTickPrem), v.findViewById(R.id.shine), v.findViewById(R.id.statusTickBasic), v.findViewById(R.id.statusTickPrem), v.findViewById(R.id.tryLimited), v.findViewById(R.id.txtBulk), v.findViewById(R.id.txtMedia), v.findViewById(R.id.txtMsg), v.findViewById(R.id.txtRemove), v.findViewById(R.id.txtStart), v.findViewById(R.id.txtStartLikePro), v.findViewById(R.id.txtStatus), v.findViewById(R.id.txtUnlimited), v.findViewById(R.id.txtVIP), v.findViewById(R.id.txtWeekly), v.findViewById(R.id.unLockAll), v.findViewById(R.id.unlimitedDash), v.findViewById(R.id.unlimitedTick), v.findViewById(R.id.vipTickBasic), v.findViewById(R.id.vipTickPrem));
        rootLayout = v;
    }

    /**
     * The only way to get an instance, since the constructor is private. A null parent with
     * attachToRoot false returns the layout's own root, which must be a RelativeLayout or the cast
     * throws.
     */
    public static PremiumActivityBinding inflate(LayoutInflater inflater) {
        return new PremiumActivityBinding((RelativeLayout) inflater.inflate(R.layout.activity_iapinside, null, false));
    }
}
