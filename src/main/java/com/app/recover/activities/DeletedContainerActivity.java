/*
 * Sets up the deleted-messages screen. It reads the app type and the notification origin from the
 * launch intent and shares the type with the tabs' fragments through TextViewModel. A two-page
 * ViewPager is driven by a page-change listener and by tab taps handled in listener classes. Tab
 * looks are switched by resetTab followed by highlightTab, and back is intercepted once per
 * instance to show a rating dialog before leaving.
 */
package com.app.recover.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.ChatBinding;

import adapters.TwoTabAdapter;
import app.billing.AppPrefs;
import app.recover.listeners.ActionClickListener2;
import app.recover.listeners.ActionClickListener3;
import app.recover.listeners.ClickListener;
import app.recover.listeners.MainClickDispatcher;
import app.recover.listeners.MultiClickListener;
import app.recover.listeners.NavigateToMainCallable;
import app.recover.listeners.RecoverClickListener;
import app.recover.listeners.ReviewCrossClickListener;
import app.recover.listeners.ReviewDislikedClickListener;
import app.recover.listeners.ReviewPopupClickListener;
import app.recover.listeners.SnackbarActionClickListener;
import app.recover.listeners.TargetCallable;
import app.recover.models.TextViewModel;

/** The deleted-messages screen: a chats tab (MessagesFragment) and a media tab (HomeFragment) over TwoTabAdapter. */
public final class DeletedContainerActivity extends g.h_2 {
    public static final Companion companion = new Companion();
    public static boolean isResumedAdShown;
    public static boolean isResumedFlag;
    public static int resumeCounter;
    /**
     * Static, so the type of the last opened screen is visible app-wide and outlives this
     * activity; onCreate overwrites it every time.
     */
    public static String whatsappType = "WhatsApp";

    public ChatBinding binding;
    public AppPrefs prefs;
    public String logTag = "DeletedContainerActivity";
    public boolean isNotification;
    /**
     * Per instance only: a recreated activity asks again unless isRated has been stored.
     */
    public boolean reviewAsked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = new AppPrefs(this);
        // True when started from a notification; it decides where back leads.
        isNotification = getIntent().getBooleanExtra("IS_NOTIFICATION", false);
        String type = getIntent().getStringExtra("WHATSAPP_TYPE");
        // A missing extra falls back to the default type instead of leaving null.
        whatsappType = type != null ? type : "WhatsApp";
        // MessagesFragment observes this to load the chats of the chosen app.
        new ViewModelProvider(this).get(TextViewModel.class).text.setValue(whatsappType);
        binding.viewPager.setAdapter(new TwoTabAdapter(getSupportFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        binding.messagesTab.setOnClickListener(new ActionClickListener2(this, 0));
        binding.mediaTab.setOnClickListener(new ClickListener(this, 0));
        binding.imgBack.setOnClickListener(new MainClickDispatcher(this, 0));
        binding.feedBack.setOnClickListener(new MultiClickListener(this, 0));
        binding.imgHowTo.setOnClickListener(new ActionClickListener3(this, 0));
        binding.imFAQ.setOnClickListener(new RecoverClickListener(this, 0));
        // resetTab greys both tabs and hides both indicators, and highlightTab then marks only the
        // chats tab, so the screen opens on chats.
        resetTab();
        highlightTab(binding.messagesTab, binding.viewMessages);
    }

    public final void resetTab() {
        int normal = ContextCompat.getColor(this, R.color.tab_unselected);
        binding.messagesTab.setTextColor(normal);
        binding.mediaTab.setTextColor(normal);
        // INVISIBLE rather than GONE keeps the indicators' space in the layout.
        binding.viewMessages.setVisibility(View.INVISIBLE);
        binding.viewMedia.setVisibility(View.INVISIBLE);
    }

    public final void highlightTab(TextView tab, View indicator) {
        tab.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        indicator.setVisibility(View.VISIBLE);
    }

    /** The first back press of a not-yet-rated user asks for a rating; then back leaves (to home when opened from a notification). */
    @Override
    public void onBackPressed() {
        // The dialog shows only while this instance has not asked yet and the stored isRated flag
        // is false or absent.
        if (!reviewAsked && !prefs.prefs.getBoolean("isRated", false)) {
            reviewAsked = true;
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_like_dislike);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Not cancelable, so only its own buttons close it; outside taps and back are ignored.
            dialog.setCancelable(false);
            dialog.findViewById(R.id.like).setOnClickListener(new ReviewDislikedClickListener(this, dialog, 0));
            dialog.findViewById(R.id.dislike).setOnClickListener(new ReviewPopupClickListener(this, dialog, 0));
            dialog.findViewById(R.id.crossLeft).setOnClickListener(new ReviewCrossClickListener(this, dialog));
            dialog.findViewById(R.id.crossRight).setOnClickListener(new SnackbarActionClickListener(this, dialog, 0));
            dialog.show();
            // Returning here means this back press does not leave the screen.
            return;
        }
        try {
            // From a notification, back goes through NavigateToMainCallable, otherwise through
            // TargetCallable; either call may throw.
            if (isNotification) new NavigateToMainCallable(this).call();
            else new TargetCallable(this, 0).call();
        } catch (Exception e) {
            // Any exception from those calls falls back to simply closing this activity.
            finish();
        }
    }

    public static final class Companion {
    }
}
