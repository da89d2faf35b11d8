package com.app.recover.activities;

import com.google.android.material.tabs.TabLayout;

import databinding.StatusSaverBinding;

public final class TabSelectedListener implements TabLayout.d_2 {
   public final StatusSaverActivity activity;

   @Override
   public final void c(TabLayout.Tab tab) {
      StatusSaverBinding binding = this.activity.binding;
      // Every tab selection moves the pager and also increments the shared launchCount.
      binding.viewPager.setCurrentItem(tab.d);
      RecoverAppController.launchCount++;
   }

   public TabSelectedListener(StatusSaverActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(TabLayout.Tab tab) {
   }

   @Override
   public final void b(TabLayout.Tab tab) {
   }
}
