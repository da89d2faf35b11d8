/*
 * Shows the support screen from its view binding and wires the send and back controls to shared
 * listener classes, each built with this activity and a selector of 0.
 */
package com.app.recover.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.CustomerSupportBinding;

import app.recover.listeners.ActionClickListener;
import app.recover.listeners.ButtonClickListener;

/** The support form: a message field that is sent by e-mail, and back. */
public final class CustomerSupportActivity extends AppCompatActivity {
    public CustomerSupportBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root of the inflated binding becomes the content view, so the binding's views are
        // the ones on screen.
        binding = CustomerSupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnSend.setOnClickListener(new ActionClickListener(this, 0));
        binding.imgBack.setOnClickListener(new ButtonClickListener(this, 0));
    }
}
