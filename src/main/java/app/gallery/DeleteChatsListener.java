/*
 * Deletes every chat the user has selected once a dialog button wired to this listener is clicked.
 * It walks the fragment's chatArr. For each selected item it removes the chat from the database
 * through the fragment's repository, drops the item from the list and tells the adapter. It then
 * hides the delete bar through hideShowLayouts. The fragment must already hold chatArr,
 * insertDataRepository, prefs and recoveredChatsAdapter, or the checks below throw.
 */
package app.gallery;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.app.recover.database.AppDatabase;
import com.app.recover.database.MessageRepository;
import kotlin.jvm.internal.Intrinsics;
import data.ChatDao;
import data.ChatItem;
import app.billing.AppPrefs;

import java.util.ArrayList;

public final class DeleteChatsListener implements DialogInterface.OnClickListener {
    public final MessagesFragment fragment;

    /**
     * Neither the dialog nor which is read, so any button that has this listener runs the same
     * deletion.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MessagesFragment messagesFragment = this.fragment;
        Intrinsics.checkNotNullParameter(messagesFragment, "this$0");
        int position = 0;
        messagesFragment.deleteInProgress = false;
        while (true) {
            if (messagesFragment.chatArr == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatArr");
                throw null;
            }
            // The size is read again on each pass, because removals shrink the list during the
            // walk.
            if (position >= messagesFragment.chatArr.size()) break;
            if (messagesFragment.chatArr.get(position).selected) {
                MessageRepository messageRepository = messagesFragment.insertDataRepository;
                if (messageRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("insertDataRepository");
                    throw null;
                }
                // The chat is identified by the item's userId as a string, and the DAO call also
                // gets the type string stored in prefs.
                String chatId = String.valueOf(messagesFragment.chatArr.get(position).userId);
                AppPrefs prefs = messagesFragment.prefs;
                Intrinsics.checkNotNull(prefs);
                String whatsAppType = prefs.getWhatsAppType();
                AppDatabase database = messageRepository.database;
                Intrinsics.checkNotNull(database);
                ChatDao chatDao = database.chatDao();
                Intrinsics.checkNotNull(chatDao);
                chatDao.deleteChat(chatId, whatsAppType);
                messagesFragment.chatArr.remove(position);
                RecyclerView.Adapter adapter = messagesFragment.recoveredChatsAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recoveredChatsAdapter");
                    throw null;
                }
                // The removal is announced first, then the rows from this position onward are
                // rebound so their positions match the shortened list.
                adapter.notifyItemRemoved(position);
                RecyclerView.Adapter e_22 = messagesFragment.recoveredChatsAdapter;
                if (e_22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recoveredChatsAdapter");
                    throw null;
                }
                ArrayList<ChatItem> list = messagesFragment.chatArr;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatArr");
                    throw null;
                }
                e_22.notifyItemRangeChanged(position, list.size());
                // A removal shifts the next item into this index, so stepping back lets the ++
                // below land on the same index again. Example: [A*, B*, C] with A and B selected:
                // A is deleted at 0, position goes to -1 and then 0, and B, now at 0, is checked
                // and deleted too.
                --position;
            }
            ++position;
        }
        messagesFragment.hideShowLayouts();
    }

    public DeleteChatsListener(MessagesFragment messagesFragment) {
        this.fragment = messagesFragment;
    }
}
