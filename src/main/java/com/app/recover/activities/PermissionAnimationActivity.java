/*
 * Shows the activity_permission_animation screen. onCreate inflates it, requires the lottie_main
 * animation view and the nextBtn text view, builds a PermissionAnimationBinding from the root and
 * button, and gives the button a ClickListener built from this activity and the value 4. If either
 * view is absent, it throws NullPointerException naming that view.
 */
package com.app.recover.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import runtime.KotlinIntrinsics;

import g.ActivityHolder;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.PermissionAnimationBinding;

import app.recover.listeners.ClickListener;

import views.ViewFinder;

public final class PermissionAnimationActivity extends ActivityHolder {
  public PermissionAnimationBinding binding;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view =
        this.getLayoutInflater()
            .inflate(
                com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.layout
                    .activity_permission_animation,
                null,
                false);
    int id =
        com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.lottie_main;
    // lottieMain must exist but is not passed to the binding, and nothing here starts or
    // configures the animation.
    LottieAnimationView lottieMain = ViewFinder.findChildViewById(view, id);
    if (lottieMain != null) {
      id = com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.nextBtn;
      TextView nextBtn = ViewFinder.findChildViewById(view, id);
      if (nextBtn != null) {
        RelativeLayout rootView = (RelativeLayout) view;
        binding = new PermissionAnimationBinding(rootView, nextBtn);
        this.setContentView(rootView);
          if (binding == null) {
              KotlinIntrinsics.throwUninitializedProperty("binding");
              throw null;
          }
            binding.nextBtn.setOnClickListener(new ClickListener(this,4));

        return;
      }
    }

    // id still holds lottie_main or nextBtn, whichever lookup returned null first.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

}
