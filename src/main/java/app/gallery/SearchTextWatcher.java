/*
 * Drives chat filtering from the fragment's search field. Before each edit it freezes the
 * recycler's layout, stops scrolling and clears the recycled view pool. After the edit it clears
 * the pool again, unfreezes the layout, stops scrolling and passes the new text to a new
 * ChatFilter of the current adapter. Errors are printed and not passed on.
 */
package app.gallery;

import android.text.Editable;
import android.text.TextWatcher;

import adapters.ChatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.ChatListBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class SearchTextWatcher
implements TextWatcher {
    public final MessagesFragment fragment;

    /**
     * Catches only RuntimeException, which covers the null and uninitialized-property checks. A
     * new ChatFilter is made on each edit from the current adapter, because loadChats may have
     * replaced it.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            Object object = this.fragment.binding;
            Intrinsics.checkNotNull(object);
            ((RecyclerView)((ChatListBinding)object).imagesRecycler).getRecycledViewPool().clear();
            object = this.fragment.binding;
            Intrinsics.checkNotNull(object);
            ((RecyclerView)((ChatListBinding)object).imagesRecycler).setLayoutFrozen(false);
            object = this.fragment.binding;
            Intrinsics.checkNotNull(object);
            ((RecyclerView)((ChatListBinding)object).imagesRecycler).stopScroll();
            object = this.fragment.recoveredChatsAdapter;
            if (object == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recoveredChatsAdapter");
                throw null;
            }
            Objects.requireNonNull(object);
            ((ChatAdapter)object).new ChatFilter((ChatAdapter)object).filter(editable);
            return;
        }
        catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
        }
    }

    /**
     * The layout freeze here is undone in afterTextChanged. The pool is cleared so that cached row
     * views are dropped before the text changes, and any Exception is printed and swallowed.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n2, int n3, int n4) {
        try {
            Object object = this.fragment.binding;
            Intrinsics.checkNotNull(object);
            ((RecyclerView)((ChatListBinding)object).imagesRecycler).setLayoutFrozen(true);
            object = this.fragment.binding;
            Intrinsics.checkNotNull(object);
            ((RecyclerView)((ChatListBinding)object).imagesRecycler).stopScroll();
            object = this.fragment.binding;
            Intrinsics.checkNotNull(object);
            ((RecyclerView)((ChatListBinding)object).imagesRecycler).getRecycledViewPool().clear();
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Does nothing, because all the work happens in the before and after callbacks.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int n2, int n3, int n4) {
    }

    public SearchTextWatcher(MessagesFragment messagesFragment) {
        this.fragment = messagesFragment;
    }
}
