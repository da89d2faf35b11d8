/*
 * Shows a filterable list of chat rows, each with an avatar, a name, the last message rendered as
 * HTML, a 12-hour time and a delete card that marks whether the chat is selected. items holds
 * every chat and filteredItems holds the rows on screen. ChatFilter swaps filteredItems for a
 * subset built from the same ChatItem objects, so a selected flag set through either list shows in
 * both. onBindViewHolder gives each row a ChatClickListener and a ChatLongClickListener that carry
 * the adapter, the bound position and the holder, and these toggle the selected flags and report
 * to the DeleteAllCallback.
 */
package adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.recover.observer.DeleteAllCallback;
import app.recover.observer.PreferenceHelper;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import data.ChatItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Uses the raw RecyclerView.Adapter, so onBindViewHolder casts each holder to ChatHolder, which is
 * the only holder onCreateViewHolder creates.
 */
public final class ChatAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first row is
     * created.
     */
    public Context context;
    public DeleteAllCallback callback;
    /**
     * The full list; filtering never changes it.
     */
    public List<ChatItem> items;
    /**
     * The rows on screen; it starts as the same list object as items and is set back to items
     * after an empty-query filter.
     */
    public List<ChatItem> filteredItems;

    public ChatAdapter(List<ChatItem> items, DeleteAllCallback callback) {
        this.items = items;
        this.callback = callback;
        filteredItems = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        this.context = viewGroup.getContext();
        SharedPreferences pref = context.getSharedPreferences("WhatsDeletedPref", Context.MODE_PRIVATE);

        new PreferenceHelper(context);

        View postView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_layout, viewGroup, false);
        return new ChatHolder(postView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ChatHolder chatHolder = (ChatHolder) holder;

        // NO_POSITION is -1; every other position is bound.
        if (position != RecyclerView.NO_POSITION)
        {
            // Any RuntimeException while binding, such as a position past the end of
            // filteredItems, is logged and the rest of the row is left as it was.
            try {
                // Set both ways on every bind because the click listeners show and hide this card
                // directly on the holder.
                if (filteredItems.get(position).selected) {
                    chatHolder.deleteCard.setVisibility(View.VISIBLE);
                } else {
                    chatHolder.deleteCard.setVisibility(View.GONE);
                }

                // Exact, case-sensitive name match: the demo chat gets the app icon, and other
                // chats get their imageUrl, or the dp picture when that is null.
                if(kotlin.text.StringsKt.equals(filteredItems.get(position).name, "Demo Chat", false)) {
                    com.bumptech.glide.Glide.with(chatHolder.itemView.getContext()).load(R.drawable.ic_launcher_round).into(chatHolder.avatarView);
                } else if(filteredItems.get(position).imageUrl!=null) {
                    com.bumptech.glide.Glide.with(chatHolder.itemView.getContext()).load(filteredItems.get(position).imageUrl).into(chatHolder.avatarView);
                } else {
                    com.bumptech.glide.Glide.with(chatHolder.itemView.getContext()).load(R.drawable.dp).into(chatHolder.avatarView);
                }

                chatHolder.nameView.setText( filteredItems.get(position).name);

                // The message is parsed as HTML, so markup such as <b>hi</b> shows as bold text
                // rather than as tags.
                chatHolder.messageView.setText(Html.fromHtml(filteredItems.get(position).message));

                //  setting time
                Long messageTime = filteredItems.get(position).time;
                // hh:mm a gives 12-hour time in the default time zone, so a message at 14:05 local
                // time shows as 02:05 PM; format takes the Long as epoch milliseconds.
                SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
                String getTime = formatter.format(messageTime);
                System.out.println(getTime);
                chatHolder.timeView.setText(formatter.format(messageTime));

                // New listeners on every bind fix the position this row was bound at, and they use
                // it as an index into filteredItems.
                chatHolder.itemView.setOnClickListener(new ChatClickListener(this, position, chatHolder));
                chatHolder.itemView.setOnLongClickListener(new ChatLongClickListener(chatHolder, this, position));
            } catch (RuntimeException e){
                e.printStackTrace();
                Log.e("RuntimeException", ""+e.getMessage());
            }
        }// (position != -1)
    }

    @Override
    public int getItemViewType(int pos) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return pos;
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the row count drops while a query is active.
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return new ChatFilter(this);
    }

    /**
     * Looks up the row views once; deleteCard is the selection marker that the listeners show and
     * hide.
     */
    public static final class ChatHolder extends RecyclerView.ViewHolder {
        public final TextView nameView, messageView;
        public TextView timeView;
        public final ImageView avatarView;
        public final CardView deleteCard;

        public ChatHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            avatarView = itemView.findViewById(R.id.profile);
            messageView = itemView.findViewById(R.id.message);
            timeView = itemView.findViewById(R.id.times);
            deleteCard = itemView.findViewById(R.id.deleteRl);
        }
    }

    public final class ChatFilter extends Filter {

        private final ChatAdapter adapter;

        public ChatFilter(ChatAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Runs on the filter's worker thread when started through Filter.filter. An empty query
         * returns items itself. Otherwise it builds a new list of the same ChatItem objects whose
         * name contains the query, ignoring case in the default locale, so "an" keeps Anna and
         * Dan.
         */
        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            String charString = charSequence.toString();
            List<ChatItem> filteredList;
            if (charString.length()==0){
                filteredList = adapter.items;
            }else {
                filteredList=new ArrayList<>();
                for (ChatItem item: adapter.items){
                    if (kotlin.text.StringsKt.contains(item.name.toLowerCase(Locale.getDefault()), charString.toLowerCase(Locale.getDefault()), false)) {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Replaces the enclosing adapter's filteredItems, then redraws every row because any
            // position may have shifted.
            filteredItems = (List) filterResults.values;
            notifyDataSetChanged();
        }
    }
}
