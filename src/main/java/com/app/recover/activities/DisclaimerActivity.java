/*
 * Inflates the disclaimer layout and wires its continue button to a shared listener class; proceed
 * and continueToApp both open PermissionsActivity.
 */
package com.app.recover.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import app.recover.listeners.MultiClickListener2;

/** The disclaimer of the start flow; its button goes on to the permissions screen. */
public final class DisclaimerActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);
        findViewById(R.id.btnContinue).setOnClickListener(new MultiClickListener2(this, 0));
    }

    public final void proceed() {
        startActivity(new Intent(this, PermissionsActivity.class));
        // Finishing means back from the permissions screen does not return here.
        finishAfterTransition();
    }

    public final void continueToApp() {
        proceed();
    }
}
