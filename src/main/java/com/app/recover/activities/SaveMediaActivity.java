/*
 * Displays one media file named by intent extras and wires up save, share and back actions.
 * onCreate finds the views and reads the path and media-type extras. It then either loads the path
 * into the image with Glide or plays it in the VideoView through playVideo. The lifecycle methods
 * carry video state across pauses: onPause records the position and pauses, onResume seeks back to
 * it and starts, and onStop stops playback.
 */
package com.app.recover.activities;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.billing.AppPrefs;

import runtime.KotlinIntrinsics;

import g.ActivityHolder;

import java.util.ArrayList;

import app.recover.listeners.ActionClickListener2;
import app.recover.listeners.ActionClickListener3;
import app.recover.listeners.SaveMediaClickListener;

import app.recover.observer.PreferenceHelper;

public final class SaveMediaActivity extends ActivityHolder {

  /**
   * Playback position in milliseconds, saved by onPause and restored by onResume. It is 0 until
   * the first pause.
   */
  public int savedPosition;
  public boolean wasPaused;

  public PreferenceHelper fileHelper;
  public AppPrefs prefs;

  public ImageView statusImage;
  public VideoView videoView;
  public ImageView saveImage;
  public ImageView shareImage;
  public ImageView backImage;
  public String fileName;
  public String completePath;

  /**
   * Calls this activity's own onStop first, so any earlier playback is stopped before the new URI
   * is set; that call also runs super.onStop.
   */
  public final void playVideo(String path) {
    this.onStop();
    final Uri uri = Uri.parse(path);
    if (videoView != null) {
      videoView.setVideoURI(uri);
    }

    if (videoView != null) {
      videoView.start();
    }
    MediaController mediaController = new MediaController(this);
    mediaController.setAnchorView(videoView);
    // Unlike the two calls above, this one has no null check, so it requires videoView to be
    // non-null. When called from onCreate, a null view ends in onCreate's NullPointerException
    // catch.
    videoView.setMediaController(mediaController);
  }

  @SuppressLint("CommitPrefEdits")
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(
        com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.layout
            .activity_save_media);
    prefs = new AppPrefs(this);
    // A NullPointerException anywhere in this block is caught below. Every step after the throwing
    // one is skipped, including setting the save and share listeners.
    try {
      this.fileHelper = new PreferenceHelper(this);

      statusImage = this.findViewById(R.id.imageStatus);
        View viewImageSave = this.findViewById(R.id.imageSave);
        KotlinIntrinsics.checkNotNullExpression(viewImageSave, "findViewById(R.id.imageSave)");
      saveImage = (ImageView) viewImageSave;
        View viewShare = this.findViewById(R.id.imageShare);
        KotlinIntrinsics.checkNotNullExpression(viewShare, "findViewById(R.id.imageShare)");
        shareImage = (ImageView) viewShare;
      videoView = this.findViewById(R.id.videoView);
        View imgBackView = this.findViewById(R.id.imgBack);
        KotlinIntrinsics.checkNotNullExpression(imgBackView, "findViewById(R.id.imgBack)");
      backImage = (ImageView) imgBackView;

      // Q is API 29, so the share button is hidden on API 30 and later. Its listener is still
      // attached at the end of onCreate.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        shareImage.setVisibility(View.GONE);
      }

      AppPrefs listenerPrefs = new AppPrefs(this);
      // The "ar" setting gets the forward-arrow icon for the back button; every other language
      // gets the backspace arrow.
      String appLanguage = listenerPrefs.getSelectedLanguage();
      if (KotlinIntrinsics.areEqual(appLanguage, "ar")) {
        backImage.setImageResource(R.drawable.ic_baseline_arrow_forward_24);
      } else {
        backImage.setImageResource(R.drawable.ic_baseline_keyboard_backspace_24);
      }

      backImage.setOnClickListener(new ActionClickListener3(this,3));

      // String.valueOf turns a missing extra into the text "null". As a result, fileName and
      // completePath are never null after this point, the completePath guards further down cannot
      // fire, and a missing path is passed on as "null".
      this.fileName = String.valueOf(this.getIntent().getStringExtra("EXTRA_FILE_NAME"));
      this.completePath = String.valueOf(this.getIntent().getStringExtra("EXTRA_COMPLETE_PATH"));
      boolean mediaType = this.getIntent().getBooleanExtra("EXTRA_MEDIA_TYPE", false);
      ArrayList<?> arrayList =
          this.getIntent()
              .getParcelableArrayListExtra("EXTRA_ARRAY_LIST");

      // An empty list ends onCreate before any media is shown or the save and share listeners are
      // set. A null list does not stop it.
      if (arrayList != null) {
        if (arrayList.size() == 0) {
          return;
        }
      }

      // false selects the image branch and true the video branch. When the extra is absent, the
      // default false shows an image.
      if (!mediaType) {
        if (statusImage != null) {
          statusImage.setVisibility(View.VISIBLE);
        }
        if (videoView != null) {
          videoView.setVisibility(View.GONE);
        }

        if (statusImage != null) {
          RequestManager glide = Glide.with(this);
            String pathTo = completePath;
            if (pathTo == null) {
                KotlinIntrinsics.throwUninitializedProperty("completePath");
                throw null;
            }
          glide.load(pathTo).into(statusImage);
        }

      } else {
        if (statusImage != null) {
          statusImage.setVisibility(View.GONE);
        }
        if (videoView != null) {
          videoView.setVisibility(View.VISIBLE);
        }

          String pathTo = completePath;
          if (pathTo == null) {
              KotlinIntrinsics.throwUninitializedProperty("completePath");
              throw null;
          }
          playVideo(pathTo);
      }

      // Gets the AppPrefs instance created above, not the prefs field.
      saveImage.setOnClickListener(
              new SaveMediaClickListener(listenerPrefs,this));

        shareImage.setOnClickListener(new ActionClickListener2(this,4));
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onPause() {
    // The position is read before pausing so that onResume can seek back to it.
    super.onPause();
    if (videoView != null) {
        KotlinIntrinsics.checkNotNull(videoView);
      savedPosition = videoView.getCurrentPosition();
        KotlinIntrinsics.checkNotNull(videoView);
      videoView.pause();
    }
  }

  @Override
  public final void onResume() {
    // Also runs right after onCreate, so the first call seeks to 0 and calls start on videoView,
    // even when the image branch has hidden it.
    super.onResume();
    wasPaused = false;
    if (videoView != null) {
        KotlinIntrinsics.checkNotNull(videoView);
      videoView.seekTo(savedPosition);
        KotlinIntrinsics.checkNotNull(videoView);
      videoView.start();
    }
  }

  @Override
  public final void onStop() {
    // playVideo also calls this method directly to stop the current video before loading a new
    // URI.
    super.onStop();
    if (videoView != null) {
      videoView.stopPlayback();
    }
  }
}
