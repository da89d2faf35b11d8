// Hand-written view binding for layout activity_iapinside (stands in for the generated one).
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.skyfishjy.library.RippleBackground;

/**
 * Carries the root and forty-four child views of the purchase screen. It does no lookup itself:
 * the caller finds each view and passes it in. The class is not final, so it may be extended.
 */
public class IapBinding implements ViewBinding {
    /**
     * The field names follow one pattern for Bulk, Media, Msg, Remove, Status and VIP: each has an
     * img icon, a txt label, and a TickBasic and a TickPrem ImageView.
     */
    public final RelativeLayout root;
    public final TextView basic;
    public final CardView btnSub;
    public final ImageView bulkTickBasic;
    public final ImageView bulkTickPrem;
    /**
     * content is typed as the library's RippleBackground, so its ripple methods can be called
     * without a cast.
     */
    public final RippleBackground content;
    public final ImageView crossBtn;
    public final ImageView crossTwo;
    public final ImageView icTickTop;
    public final ImageView imgBulk;
    public final ImageView imgMedia;
    public final ImageView imgMsg;
    public final ImageView imgRemove;
    public final ImageView imgStatus;
    public final ImageView imgUnlimited;
    public final ImageView imgVIP;
    /**
     * The Unlimited group breaks that pattern. It has imgUnlimited and txtUnlimited, a single
     * unlimitedTick plus unlimitedDash, and its own LinearLayout, layoutUnlimited.
     */
    public final LinearLayout layoutUnlimited;
    public final RelativeLayout mainLayout;
    public final ImageView mediaTickBasic;
    public final ImageView mediaTickPrem;
    public final ImageView msgTickBasic;
    public final ImageView msgTickPrem;
    public final TextView premium;
    public final TextView privacyLink;
    public final ImageView removeTickBasic;
    public final ImageView removeTickPrem;
    /**
     * shine is kept as a plain View, so only View methods are available on it without a cast.
     */
    public final View shine;
    public final ImageView statusTickBasic;
    public final ImageView statusTickPrem;
    public final TextView tryLimited;
    public final TextView txtBulk;
    public final TextView txtMedia;
    public final TextView txtMsg;
    public final TextView txtRemove;
    public final TextView txtStart;
    public final TextView txtStartLikePro;
    public final TextView txtStatus;
    public final TextView txtUnlimited;
    public final TextView txtVIP;
    public final TextView txtWeekly;
    public final TextView unLockAll;
    public final ImageView unlimitedDash;
    public final ImageView unlimitedTick;
    public final ImageView vipTickBasic;
    public final ImageView vipTickPrem;

    /**
     * After rootView, the parameters are sorted by field name with capitals before lowercase, as
     * unLockAll comes before unlimitedDash. Most of them are ImageViews or TextViews, so two
     * swapped arguments of the same type compile and bind the wrong views; call sites must keep
     * this exact order.
     */
    public IapBinding(RelativeLayout rootView, TextView basic, CardView btnSub, ImageView bulkTickBasic, ImageView bulkTickPrem, RippleBackground content, ImageView crossBtn, ImageView crossTwo, ImageView icTickTop, ImageView imgBulk, ImageView imgMedia, ImageView imgMsg, ImageView imgRemove, ImageView imgStatus, ImageView imgUnlimited, ImageView imgVIP, LinearLayout layoutUnlimited, RelativeLayout mainLayout, ImageView mediaTickBasic, ImageView mediaTickPrem, ImageView msgTickBasic, ImageView msgTickPrem, TextView premium, TextView privacyLink, ImageView removeTickBasic, ImageView removeTickPrem, View shine, ImageView statusTickBasic, ImageView statusTickPrem, TextView tryLimited, TextView txtBulk, TextView txtMedia, TextView txtMsg, TextView txtRemove, TextView txtStart, TextView txtStartLikePro, TextView txtStatus, TextView txtUnlimited, TextView txtVIP, TextView txtWeekly, TextView unLockAll, ImageView unlimitedDash, ImageView unlimitedTick, ImageView vipTickBasic, ImageView vipTickPrem) {
        // Each assignment stores the argument as given, including null, so a view the caller
        // failed to find shows up only when its field is used.
        this.root = rootView;
        this.basic = basic;
        this.btnSub = btnSub;
        this.bulkTickBasic = bulkTickBasic;
        this.bulkTickPrem = bulkTickPrem;
        this.content = content;
        this.crossBtn = crossBtn;
        this.crossTwo = crossTwo;
        this.icTickTop = icTickTop;
        this.imgBulk = imgBulk;
        this.imgMedia = imgMedia;
        this.imgMsg = imgMsg;
        this.imgRemove = imgRemove;
        this.imgStatus = imgStatus;
        this.imgUnlimited = imgUnlimited;
        this.imgVIP = imgVIP;
        this.layoutUnlimited = layoutUnlimited;
        this.mainLayout = mainLayout;
        this.mediaTickBasic = mediaTickBasic;
        this.mediaTickPrem = mediaTickPrem;
        this.msgTickBasic = msgTickBasic;
        this.msgTickPrem = msgTickPrem;
        this.premium = premium;
        this.privacyLink = privacyLink;
        this.removeTickBasic = removeTickBasic;
        this.removeTickPrem = removeTickPrem;
        this.shine = shine;
        this.statusTickBasic = statusTickBasic;
        this.statusTickPrem = statusTickPrem;
        this.tryLimited = tryLimited;
        this.txtBulk = txtBulk;
        this.txtMedia = txtMedia;
        this.txtMsg = txtMsg;
        this.txtRemove = txtRemove;
        this.txtStart = txtStart;
        this.txtStartLikePro = txtStartLikePro;
        this.txtStatus = txtStatus;
        this.txtUnlimited = txtUnlimited;
        this.txtVIP = txtVIP;
        this.txtWeekly = txtWeekly;
        this.unLockAll = unLockAll;
        this.unlimitedDash = unlimitedDash;
        this.unlimitedTick = unlimitedTick;
        this.vipTickBasic = vipTickBasic;
        this.vipTickPrem = vipTickPrem;
    }

    /**
     * getRoot returns rootView, the view to hand to setContentView once the caller has built the
     * binding.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
