/*
 * Keeps DeletedContainerActivity's two tab headers in step with its ViewPager. When page 0 or 1 is
 * selected, resetTab is called, the matching text and indicator view are highlighted and an
 * analytics event is logged. Every selection, including other positions, increments
 * RecoverAppController.launchCount.
 */
package com.app.recover.activities;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.billing.IapHelper;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.ChatBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final DeletedContainerActivity activity;

    public TabPageChangeListener(DeletedContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int i, float v, int px) {
    }

    @Override
    public final void onPageSelected(int position) {
        switch(position) {
            case 0: {
                this.activity.resetTab();
                ChatBinding binding = this.activity.binding;
                // The activity sets binding itself; a selection that arrives before that throws an
                // uninitialized property exception instead of highlighting.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView messagesTab = binding.messagesTab;
                View viewMessages = binding.viewMessages;
                Intrinsics.checkNotNullExpressionValue(viewMessages, "binding.viewMessages");
                this.activity.highlightTab(messagesTab, viewMessages);
                IapHelper.logAnalyticsEvent(this.activity, "User Chat");
                break;
            }
            case 1: {
                this.activity.resetTab();
                ChatBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView mediaTab = binding.mediaTab;
                View viewMedia = binding.viewMedia;
                Intrinsics.checkNotNullExpressionValue(viewMedia, "binding.viewMedia");
                this.activity.highlightTab(mediaTab, viewMedia);
                // The event name keeps its trailing space; position 1 needs no break because it is
                // the last case.
                IapHelper.logAnalyticsEvent(this.activity, "Media ");
            }
        }

        // This runs after the switch for any position, so swiping back and forth counts each
        // selection.
        RecoverAppController.launchCount++;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
