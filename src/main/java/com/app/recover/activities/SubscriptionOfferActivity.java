/*
 * Builds the offer screen from one remote-config string and moves the user on when the screen is
 * left. onCreate reads "offer_screen_type" and gives the buy and close views one of three listener
 * pairs, each built with this activity and an integer kind. dismissOffer chooses the next screen
 * from the system's notification-listener setting and then finishes this one. closeOffer makes the
 * same call under another name.
 */
package com.app.recover.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import app.billing.IapHelper;
import app.recover.listeners.ActionClickListener2;
import app.recover.listeners.ActionClickListener3;
import app.recover.listeners.MainClickDispatcher;
import app.recover.listeners.MultiClickListener;
import app.recover.listeners.MultiClickListener2;
import app.recover.listeners.RecoverClickListener;

/** The offer shown after the premium screen: fifty-off, low-price or lifetime (remote "offer_screen_type"); buy or close. */
public final class SubscriptionOfferActivity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_offer);
        View buy = findViewById(R.id.btnSub);
        View close = findViewById(R.id.imgClose);
        // Only the exact values "fifty_off" and "low_price" are matched. The comparison is
        // case-sensitive, and any other value takes the last branch.
        String type = IapHelper.getRemoteString("offer_screen_type");
        if (type.equals("fifty_off")) {
            buy.setOnClickListener(new MultiClickListener2(this, 5));
            close.setOnClickListener(new MultiClickListener(this, 5));
        } else if (type.equals("low_price")) {
            buy.setOnClickListener(new RecoverClickListener(this, 5));
            close.setOnClickListener(new ActionClickListener3(this, 4));
        } else {
            buy.setOnClickListener(new MainClickDispatcher(this, 3));
            close.setOnClickListener(new ActionClickListener2(this, 5));
        }
    }

    /** Leaves the offer for home, or for the permissions screen while notification access is off. */
    public final void dismissOffer() {
        // The setting holds the enabled listener components joined by colons, such as
        // "pkg.a/pkg.a.Listener:pkg.b/pkg.b.Service". This package counts as enabled when its name
        // appears anywhere in that string. A null value, meaning the setting was never written,
        // counts as off.
        String listeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        boolean enabled = listeners != null && listeners.contains(getPackageName());
        startActivity(new Intent(this, enabled ? MainActivity.class : PermissionsActivity.class));
        // Finishing here keeps the offer off the back stack, so pressing Back on the next screen
        // does not return to it.
        finishAfterTransition();
    }

    public final void closeOffer() {
        dismissOffer();
    }
}
