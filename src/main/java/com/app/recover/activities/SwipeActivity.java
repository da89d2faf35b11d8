package com.app.recover.activities;

import android.os.Bundle;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import app.recover.listeners.ClickListener;

/** A guide screen closed by its one button (ClickListener default kind: finish). */
public final class SwipeActivity extends g.h_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swipe);
        findViewById(R.id.btnClose).setOnClickListener(new ClickListener(this, 6));
    }
}
