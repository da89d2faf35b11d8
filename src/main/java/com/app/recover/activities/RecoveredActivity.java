/*
 * Shows one chat's stored messages from the local database. The chat id, app type, name and
 * picture come from the launch intent. loadRecovered observes the chat's messages as LiveData and
 * refills a simple two-line list each time the data changes, which also ends the pull-to-refresh
 * spinner.
 */
package com.app.recover.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.recover.database.MessageRepository;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.bumptech.glide.Glide;

import java.util.List;

import app.recover.listeners.MultiClickListener;
import app.recover.listeners.RecoveredRefreshListener;
import data.UserEntity;

/** One chat: its recorded messages in order, the deleted ones in red; pull to refresh, back. */
public final class RecoveredActivity extends AppCompatActivity {
    public int currentSource;
    public String currentCategory;
    public SwipeRefreshLayout swipeRefresh;
    public ArrayAdapter<UserEntity> adapter;
    public LiveData<List<UserEntity>> messages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recovered);
        // A missing id falls back to 0.
        currentSource = getIntent().getIntExtra("EXTRA_USER_ID", 0);
        currentCategory = getIntent().getStringExtra("WHATSAPP_TYPE");
        ((TextView) findViewById(R.id.tvUserName)).setText(getIntent().getStringExtra("EXTRA_USER_NAME"));
        Glide.with(this).load(getIntent().getStringExtra("EXTRA_USER_IMAGE")).into((ImageView) findViewById(R.id.imgUser));
        findViewById(R.id.imgBack).setOnClickListener(new MultiClickListener(this, 4));
        // Built on simple_list_item_2 with text1 as the view the base class fills; the base class
        // first writes each item's toString into text1, and getView then replaces it with the
        // message.
        adapter = new ArrayAdapter<UserEntity>(this, android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                UserEntity item = getItem(position);
                TextView text = row.findViewById(android.R.id.text1);
                text.setText(item.message);
                // The colour is set in both cases because rows are recycled; a null deletedMedia
                // counts as not deleted.
                text.setTextColor(Boolean.TRUE.equals(item.deletedMedia) ? Color.RED : Color.BLACK);
                ((TextView) row.findViewById(android.R.id.text2)).setText(item.dateOnly + " " + item.timeOnly);
                return row;
            }
        };
        ((ListView) findViewById(R.id.messagesList)).setAdapter(adapter);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(new RecoveredRefreshListener(this));
        loadRecovered(currentSource, currentCategory);
    }

    /** (Re)reads the messages of chat {@code userId}; {@code whatsAppType} is the app the chat belongs to. */
    public final void loadRecovered(int userId, String whatsAppType) {
        // Dropping the old observers before querying again keeps a refresh from leaving two
        // observers writing to the list.
        if (messages != null) messages.removeObservers(this);
        messages = new MessageRepository(this).database.userDao().getMessages(userId);
        // Observed with this activity as owner, so updates stop once it is destroyed.
        messages.observe(this, list -> {
            // Clearing and then adding all replaces the whole list on every change.
            adapter.clear();
            adapter.addAll(list);
            // Ends the spinner whether the load came from onCreate or from a pull.
            swipeRefresh.setRefreshing(false);
        });
    }
}
