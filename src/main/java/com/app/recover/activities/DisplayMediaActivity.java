/*
 * Reads the file path, name and media kind from the launch intent and shows the file in either a
 * VideoView with playback controls or an ImageView loaded by Glide, hiding the other view. Back,
 * share and delete taps go to shared listener classes.
 */
package com.app.recover.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.bumptech.glide.Glide;

import app.recover.listeners.ActionClickListener2;
import app.recover.listeners.ClickListener;
import app.recover.listeners.MultiActionClickListener;

/** Full-screen viewer of one recovered file: an image, or a video when EXTRA_MEDIA_TYPE is true; back, share, delete. */
public final class DisplayMediaActivity extends g.h_2 {
    public String mediaPath;
    public boolean isShareClicked;
    public boolean isDialogShown;
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_media);
        mediaPath = getIntent().getStringExtra("EXTRA_COMPLETE_PATH");
        setTitle(getIntent().getStringExtra("EXTRA_FILE_NAME"));
        ImageView image = findViewById(R.id.imgDisplay);
        videoView = findViewById(R.id.videoDisplay);
        // A missing EXTRA_MEDIA_TYPE counts as false, so the file is then treated as an image.
        if (getIntent().getBooleanExtra("EXTRA_MEDIA_TYPE", false)) {
            image.setVisibility(View.GONE);
            MediaController controller = new MediaController(this);
            // The controller is anchored to the video view so that its controls appear over it.
            controller.setAnchorView(videoView);
            videoView.setMediaController(controller);
            // The path string is handed over as a URI, and playback starts at once.
            videoView.setVideoURI(Uri.parse(mediaPath));
            videoView.start();
        } else {
            videoView.setVisibility(View.GONE);
            Glide.with(this).load(mediaPath).into(image);
        }
        findViewById(R.id.imgBack).setOnClickListener(new ActionClickListener2(this, 1));
        findViewById(R.id.imgShare).setOnClickListener(new ClickListener(this, 1));
        findViewById(R.id.imgDelete).setOnClickListener(new MultiActionClickListener(this, 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        // isShareClicked is false after every resume; nothing in this class sets it true.
        isShareClicked = false;
    }

    /** The back arrow of the viewer. */
    public static void handleActionClick(DisplayMediaActivity activity) {
        // Delegates to the normal back handling.
        activity.onBackPressed();
    }
}
