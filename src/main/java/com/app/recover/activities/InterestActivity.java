/*
 * Builds a selection screen from the activity_interest layout. onCreate inflates the layout, looks
 * up each required child view in a fixed order, and throws a NullPointerException naming the first
 * view that is absent. When every view is present, a subset of them goes into an InterestBinding
 * and the root becomes the content view. It then creates an AppPrefs and gives seven views click
 * listeners, each built from this activity and a small integer. The handlers live in the listener
 * classes, which receive the activity and so can reach its public binding, prefs and selection
 * flags.
 */
package com.app.recover.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.ads.nativetemplates.TemplateView;

import app.billing.AppPrefs;

import runtime.KotlinIntrinsics;

import g.ActivityHolder;

import app.recover.listeners.ActionClickListener;
import app.recover.listeners.ActionClickListener2;
import app.recover.listeners.ActionClickListener3;
import app.recover.listeners.MainClickDispatcher;
import app.recover.listeners.MultiClickListener;
import app.recover.listeners.MultiClickListener2;
import app.recover.listeners.RecoverClickListener;

import views.ViewFinder;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.InterestBinding;

/**
 * All setup happens in onCreate. The public fields are reachable from the listener objects it
 * creates, because each listener is handed this activity.
 */
public final class InterestActivity extends ActivityHolder {
  /**
   * Set once in onCreate, after every lookup succeeds. Until then it is null, which is what the
   * guards before each setOnClickListener test for.
   */
  public InterestBinding binding;
  /**
   * Created in onCreate right after setContentView, so it is null before onCreate has run and
   * stays null if a view lookup fails.
   */
  public AppPrefs prefs;

  /**
   * These six flags start false by Java default, and onCreate leaves them unchanged.
   */
  public boolean waStatusSelected;
  public boolean waMediaSelected;
  public boolean businessMessagesSelected;
  public boolean businessStatusSelected;
  public boolean waMessagesSelected;
  public boolean businessMediaSelected;

  /**
   * Each lookup is null-checked in its own nested if, and the only return sits in the innermost
   * block. Any single missing view therefore falls through every enclosing block to the throw at
   * the end.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflates with a null parent and attachToRoot false. The tree stands alone until
    // setContentView attaches it further down, and every lookup below searches this detached tree.
    View view =
        this.getLayoutInflater()
            .inflate(
                com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.layout
                    .activity_interest,
                null,
                false);
    // id is reassigned before each lookup and never after a failed one, so when control reaches
    // the throw it still holds the id of the missing view. Example: if cardWAMedia is absent, the
    // checks for adsContainer through cardBusinessStatus pass, id is left at R.id.cardWAMedia, and
    // the message names that resource.
    int id;
    id =
        com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.adsContainer;
    // adsContainer is only tested for presence. Like googleTemplate, the six im images, interest,
    // lrLoading, progress_bar, rl and rlAds, it is not passed to InterestBinding, yet its absence
    // still aborts onCreate.
    LinearLayout adsContainer = ViewFinder.findChildViewById(view, id);
    if (adsContainer != null) {
      id =
          com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id
              .btn_next_step;
      // btnNextStep is kept in the binding and is the first view to receive a listener.
      TextView btnNextStep = ViewFinder.findChildViewById(view, id);
      if (btnNextStep != null) {
        id =
            com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id
                .cardBusinessMedia;
        CardView cardBusinessMedia = ViewFinder.findChildViewById(view, id);
        if (cardBusinessMedia != null) {
          id =
              com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id
                  .cardBusinessMessages;
          CardView cardBusinessMessages = ViewFinder.findChildViewById(view, id);
          if (cardBusinessMessages != null) {
            id =
                com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id
                    .cardBusinessStatus;
            CardView cardBusinessStatus = ViewFinder.findChildViewById(view, id);
            if (cardBusinessStatus != null) {
              id = com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id
                  .cardWAMedia;
              CardView cardWAMedia = ViewFinder.findChildViewById(view, id);
              if (cardWAMedia != null) {
                id =
                    com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id
                        .cardWAMessages;
                // cardWAMessages and cardWAStatus are held as RelativeLayouts, while the other
                // four cards are CardViews. All six are Views, so each takes a click listener the
                // same way below.
                RelativeLayout cardWAMessages = ViewFinder.findChildViewById(view, id);
                if (cardWAMessages != null) {
                  id =
                      com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id
                          .cardWAStatus;
                  RelativeLayout cardWAStatus = ViewFinder.findChildViewById(view, id);
                  if (cardWAStatus != null) {
                    id =
                        com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
                            .id.googleTemplate;
                    // googleTemplate is a native-ad TemplateView that is only required to exist;
                    // nothing in onCreate loads an ad into it.
                    TemplateView googleTemplate = ViewFinder.findChildViewById(view, id);
                    if (googleTemplate != null) {
                      id =
                          com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
                              .id.imBusinessMedia;
                      ImageView imBusinessMedia = ViewFinder.findChildViewById(view, id);
                      if (imBusinessMedia != null) {
                        id =
                            com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages
                                .R.id.imBusinessMessages;
                        ImageView imBusinessMessages = ViewFinder.findChildViewById(view, id);
                        if (imBusinessMessages != null) {
                          id =
                              com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages
                                  .R.id.imBusinessStatus;
                          ImageView imBusinessStatus = ViewFinder.findChildViewById(view, id);
                          if (imBusinessStatus != null) {
                            id =
                                com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages
                                    .R.id.imWAMedia;
                            ImageView imWAMedia = ViewFinder.findChildViewById(view, id);
                            if (imWAMedia != null) {
                              id =
                                  com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages
                                      .R.id.imWAMessages;
                              ImageView imWAMessages = ViewFinder.findChildViewById(view, id);
                              if (imWAMessages != null) {
                                id =
                                    com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages
                                        .R.id.imWAStatus;
                                ImageView imWAStatus = ViewFinder.findChildViewById(view, id);
                                if (imWAStatus != null) {
                                  id =
                                      com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages
                                          .R.id.interest;
                                  TextView interest = ViewFinder.findChildViewById(view, id);
                                  if (interest != null) {
                                    id =
                                        com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages
                                            .R.id.lrLoading;
                                    RelativeLayout lrLoading = ViewFinder.findChildViewById(view, id);
                                    if (lrLoading != null) {
                                      id =
                                          com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages
                                              .R.id.progress_bar;
                                      ProgressBar progress_bar = ViewFinder.findChildViewById(view, id);
                                      if (progress_bar != null) {
                                        id =
                                            com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages
                                                .R.id.rl;
                                        RelativeLayout rl = ViewFinder.findChildViewById(view, id);
                                        if (rl != null) {
                                          id =
                                              com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages
                                                  .R.id.rlAds;
                                          RelativeLayout rlAds = ViewFinder.findChildViewById(view, id);
                                          if (rlAds != null) {
                                            id =
                                                com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages
                                                    .R.id.tickBusinessMedia;
                                            // The six tick images are looked up last, and all six
                                            // go into the binding alongside the root, the next
                                            // button and the six cards.
                                            ImageView tickBusinessMedia = ViewFinder.findChildViewById(view, id);
                                            if (tickBusinessMedia != null) {
                                              id =
                                                  com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages
                                                      .R.id.tickBusinessMessages;
                                              ImageView tickBusinessMessages =
                                                  ViewFinder.findChildViewById(view, id);
                                              if (tickBusinessMessages != null) {
                                                id =
                                                    com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages
                                                        .R.id.tickBusinessStatus;
                                                ImageView tickBusinessStatus =
                                                    ViewFinder.findChildViewById(view, id);
                                                if (tickBusinessStatus != null) {
                                                  id =
                                                      com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages
                                                          .R.id.tickWAMedia;
                                                  ImageView tickWAMedia = ViewFinder.findChildViewById(view, id);
                                                  if (tickWAMedia != null) {
                                                    id =
                                                        com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages
                                                            .R.id.tickWAMessages;
                                                    ImageView tickWAMessages =
                                                        ViewFinder.findChildViewById(view, id);
                                                    if (tickWAMessages != null) {
                                                      id =
                                                          com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages
                                                              .R.id.tickWAStatus;
                                                      ImageView tickWAStatus =
                                                          ViewFinder.findChildViewById(view, id);
                                                      if (tickWAStatus != null) {
                                                        // The layout's root must be a RelativeLayout. Any
                                                        // other root type makes this cast throw
                                                        // ClassCastException, which is separate from the
                                                        // missing-view throw at the end.
                                                        RelativeLayout rootView =
                                                            (RelativeLayout) view;
                                                        // Argument order is: root, then next button, then
                                                        // the six cards as BusinessMedia, BusinessMessages,
                                                        // BusinessStatus, WAMedia, WAMessages, WAStatus,
                                                        // then the six ticks in that same order. Swapping
                                                        // two arguments of the same type would still
                                                        // compile, so keep this order when editing.
                                                        binding =
                                                            new InterestBinding(
                                                                rootView,
                                                                btnNextStep,
                                                                cardBusinessMedia,
                                                                cardBusinessMessages,
                                                                cardBusinessStatus,
                                                                cardWAMedia,
                                                                cardWAMessages,
                                                                cardWAStatus,
                                                                tickBusinessMedia,
                                                                tickBusinessMessages,
                                                                tickBusinessStatus,
                                                                tickWAMedia,
                                                                tickWAMessages,
                                                                tickWAStatus);
                                                        // The root becomes the content view only after
                                                        // binding is set, so any listener that fires later
                                                        // finds binding already assigned.
                                                        this.setContentView(rootView);
                                                        // prefs is created only on the success path. If a
                                                        // view is missing, onCreate throws before reaching
                                                        // this line and prefs stays null.
                                                        prefs = new AppPrefs(this);
                                                          // binding was assigned just above, so the check
                                                          // passes here. If it failed,
                                                          // throwUninitializedProperty reports the property
                                                          // name, and throw null raises a NullPointerException
                                                          // if that call returns. The same guard precedes each
                                                          // of the seven listener assignments.
                                                          if (binding == null) {
                                                              KotlinIntrinsics.throwUninitializedProperty("binding");
                                                              throw null;
                                                          }
                                                          // Each listener gets this activity plus an integer.
                                                          // The value is 2 for the next button, the WAMessages
                                                          // card, the BusinessMessages card and the
                                                          // BusinessStatus card. It is 3 for the WAStatus,
                                                          // WAMedia and BusinessMedia cards. What the integer
                                                          // selects is decided inside each listener class.
                                                          binding.btnNextStep.setOnClickListener(new ActionClickListener(this,2));

                                                          if (binding == null) {
                                                              KotlinIntrinsics.throwUninitializedProperty("binding");
                                                              throw null;
                                                          }
                                                          // Each of the six cards gets a different listener
                                                          // class. Only the cards and the button carry
                                                          // listeners; the tick images get none here.
                                                          binding.cardWAMessages.setOnClickListener(new MultiClickListener2(this,2));

                                                        if (binding == null) {
                                                            KotlinIntrinsics.throwUninitializedProperty("binding");
                                                            throw null;
                                                        }
                                                          binding.cardWAStatus.setOnClickListener(new MultiClickListener(this,3));

                                                          if (binding == null) {
                                                              KotlinIntrinsics.throwUninitializedProperty("binding");
                                                              throw null;
                                                          }
                                                          binding.cardWAMedia.setOnClickListener(new RecoverClickListener(this,3));

                                                          if (binding == null) {
                                                              KotlinIntrinsics.throwUninitializedProperty("binding");
                                                              throw null;
                                                          }
                                                          binding.cardBusinessMessages.setOnClickListener(new ActionClickListener3(this,2));

                                                          if (binding == null) {
                                                              KotlinIntrinsics.throwUninitializedProperty("binding");
                                                              throw null;
                                                          }
                                                          binding.cardBusinessStatus.setOnClickListener(new MainClickDispatcher(this,2));

                                                          if (binding == null) {
                                                              KotlinIntrinsics.throwUninitializedProperty("binding");
                                                              throw null;
                                                          }
                                                          binding.cardBusinessMedia.setOnClickListener(new ActionClickListener2(this,3));


                                                        // This is the only normal exit, reached only when
                                                        // all 26 looked-up views were found.
                                                        return;
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // getResourceName turns id into its full resource name for the message. It runs only after a
    // lookup has failed, so a successful onCreate never calls it.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
