// Hand-written view binding for layout activity_interest (stands in for the generated one).
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds six cards named for two groups, Business and WA, each covering Media, Messages and Status.
 * There is one tick ImageView per card, plus the next-step TextView, and the caller finds and
 * passes every view.
 */
public final class InterestBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView btnNextStep;
    public final CardView cardBusinessMedia;
    public final CardView cardBusinessMessages;
    public final CardView cardBusinessStatus;
    /**
     * The card types differ: the three Business cards and cardWAMedia are CardViews, but
     * cardWAMessages and cardWAStatus are RelativeLayouts. Code that handles all six cards
     * together must treat them as View or ViewGroup, and changing one element's type in the layout
     * needs the field type changed to match.
     */
    public final CardView cardWAMedia;
    public final RelativeLayout cardWAMessages;
    public final RelativeLayout cardWAStatus;
    public final ImageView tickBusinessMedia;
    public final ImageView tickBusinessMessages;
    public final ImageView tickBusinessStatus;
    public final ImageView tickWAMedia;
    public final ImageView tickWAMessages;
    public final ImageView tickWAStatus;

    /**
     * Parameters follow field order. The six ticks are all ImageViews and four of the cards are
     * CardViews, so swapped arguments compile but pair a card with the wrong tick.
     */
    public InterestBinding(RelativeLayout rootView, TextView btnNextStep, CardView cardBusinessMedia, CardView cardBusinessMessages, CardView cardBusinessStatus, CardView cardWAMedia, RelativeLayout cardWAMessages, RelativeLayout cardWAStatus, ImageView tickBusinessMedia, ImageView tickBusinessMessages, ImageView tickBusinessStatus, ImageView tickWAMedia, ImageView tickWAMessages, ImageView tickWAStatus) {
        this.root = rootView;
        this.btnNextStep = btnNextStep;
        this.cardBusinessMedia = cardBusinessMedia;
        this.cardBusinessMessages = cardBusinessMessages;
        this.cardBusinessStatus = cardBusinessStatus;
        this.cardWAMedia = cardWAMedia;
        this.cardWAMessages = cardWAMessages;
        this.cardWAStatus = cardWAStatus;
        this.tickBusinessMedia = tickBusinessMedia;
        this.tickBusinessMessages = tickBusinessMessages;
        this.tickBusinessStatus = tickBusinessStatus;
        this.tickWAMedia = tickWAMedia;
        this.tickWAMessages = tickWAMessages;
        this.tickWAStatus = tickWAStatus;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
