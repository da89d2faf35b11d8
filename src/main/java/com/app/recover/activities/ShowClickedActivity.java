/*
 * Hosts a HomeFragment. onCreate inflates activity_show_clicked and requires frameForFragments,
 * imgBack and rl. It builds a ShowClickedBinding from them, sets the root as the content view, and
 * replaces the frame's contents with a new HomeFragment. It also gives imgBack a ClickListener
 * built from this activity and 5. A missing view makes it throw NullPointerException with that
 * view's resource name.
 */
package com.app.recover.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import runtime.KotlinIntrinsics;

import g.ActivityHolder;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.ShowClickedBinding;

import app.gallery.HomeFragment;

import app.recover.listeners.ClickListener;

import views.ViewFinder;

public final class ShowClickedActivity extends ActivityHolder {

  public ShowClickedBinding binding;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LayoutInflater layoutInflater = this.getLayoutInflater();
    int resLayout =
        com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.layout
            .activity_show_clicked;
    View view = layoutInflater.inflate(resLayout, null, false);

    // resId always holds the id of the last lookup tried, so the throw below names the view that
    // was missing. If frameForFragments is absent, resId stays at frameForFragments.
    int resId = com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id
            .frameForFragments;
    FrameLayout frameForFragments = ViewFinder.findChildViewById(view, resId);
    if (frameForFragments != null) {
      resId = com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.imgBack;
      ImageView imgBack = ViewFinder.findChildViewById(view, resId);
      if (imgBack != null) {
        resId = com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.rl;
        RelativeLayout rl = ViewFinder.findChildViewById(view, resId);
        if (rl != null) {
          RelativeLayout rootView = (RelativeLayout) view;
          this.binding = new ShowClickedBinding(rootView, frameForFragments, imgBack, rl);
          setContentView(rootView);
          FragmentManager fragManager = this.getSupportFragmentManager();
          FragmentTransaction transaction = fragManager.beginTransaction();
          int containerId =
              com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id
                  .frameForFragments;
          // Runs on every onCreate, so after a recreation the container also gets a fresh
          // HomeFragment in place of any restored one. commit schedules the transaction rather
          // than running it immediately.
          transaction.replace(containerId, new HomeFragment(), (String) null);
          transaction.commit();
            if (binding == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
          this.binding.imgBack
                  .setOnClickListener(new ClickListener(this,5));

          return;
        }

        // rl was null here. resId already names rl, and this line keeps that id for the message
        // below.
        resId = com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.rl;
      } else {
        // imgBack was null here, so resId is set to imgBack's id for the message below.
        resId = com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.imgBack;
      }
    }

    String resourceName = view.getResources().getResourceName(resId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
