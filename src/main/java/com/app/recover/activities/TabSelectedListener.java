/*
 * Keeps the status saver's view pager in step with its tab bar: selecting a tab moves the pager to
 * that tab's position and counts the selection in a static counter, while reselect and unselect do
 * nothing.
 */
package com.app.recover.activities;

import com.google.android.material.tabs.TabLayout;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.StatusSaverBinding;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
   public final StatusSaverActivity activity;

   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      StatusSaverBinding binding = this.activity.binding;
      binding.viewPager.setCurrentItem(tab.getPosition());
      // The counter is static, so it is shared across every listener and activity instance.
      RecoverAppController.launchCount++;
   }

   public TabSelectedListener(StatusSaverActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onTabReselected(TabLayout.Tab tab) {
   }

   @Override
   public final void onTabUnselected(TabLayout.Tab tab) {
   }
}
