/*
 * Shows the recovered chats as a searchable list and lets the user select and delete them. F gets
 * a MessagesViewModel and observes the activity-wide TextViewModel text. Each new text goes
 * through SearchQueryHandler into loadChats, which observes the chat DAO's LiveData for that query
 * and refills chatArr. J inflates the layout into binding, and U builds the list, prefs,
 * repository, adapter and handlers. loadChats' callback and the selection callbacks read binding
 * and chatArr, so J and U must have run first. The DeleteAllCallback methods switch the delete bar
 * and check-all icon and copy the selection state into static fields of DeletedContainerActivity.
 */
package app.gallery;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import adapters.ChatAdapter;
import app.recover.observer.DeleteAllCallback;
import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.database.AppDatabase;
import com.app.recover.database.MessageRepository;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.ChatListBinding;
import kotlin.jvm.internal.Intrinsics;
import app.recover.listeners.ActionClickListener3;
import app.recover.listeners.MultiCallback;
import app.recover.listeners.MultiClickListener;
import app.recover.listeners.RecoverClickListener;
import data.ChatDao;
import data.ChatItem;
import app.billing.AppPrefs;
import app.billing.IapHelper;
import app.recover.models.TextViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MessagesFragment
extends androidx.fragment.app.p_2
implements DeleteAllCallback {
    /**
     * Set to true only by isArrayFilled, and reset by isArrayEmpty and isArrayOther;
     * hideShowLayouts leaves it as it is.
     */
    public boolean allSelected;
    /**
     * U creates it over chatArr, and each non-empty query result replaces it with a fresh adapter.
     */
    public ChatAdapter recoveredChatsAdapter;
    /**
     * J sets it, and every use checks that it is non-null and throws otherwise.
     */
    public ChatListBinding binding;
    public MessagesViewModel messagesViewModel;
    public boolean deleteInProgress;
    /**
     * U creates it, and loadChats' callback clears and refills the same object, so adapters built
     * over it see the new contents.
     */
    public ArrayList<ChatItem> chatArr;
    /**
     * True while the delete bar is shown: isArrayFilled and isArrayOther set it, and isArrayEmpty
     * and hideShowLayouts clear it.
     */
    public boolean selectionVisible;
    /**
     * This repository is separate from the view model's one: DeleteChatsListener deletes through
     * it, while loadChats reads through the view model's.
     */
    public MessageRepository insertDataRepository;
    public AppPrefs prefs;
    public final String logTag;
    /**
     * Holds the latest text received by SearchQueryHandler and starts at a fixed default set in
     * the constructor.
     */
    public String searchQuery;

    /**
     * Gets a MessagesViewModel scoped to this fragment and a TextViewModel scoped to the activity
     * from m(), so the search text is shared with anything else in that activity that uses
     * TextViewModel. Each value of that text goes to SearchQueryHandler, which reloads the chats.
     */
    @Override
    public final void F() {
        try {
            super.F();
            this.messagesViewModel = new ViewModelProvider(this).get(MessagesViewModel.class);
            androidx.fragment.app.u_2 activity = this.m();
            if (activity == null) {
                throw new Exception("Invalid Activity");
            }
            LiveData text = new ViewModelProvider(activity).get(TextViewModel.class).text;
            androidx.lifecycle.LifecycleOwner owner = this.z();
            SearchQueryHandler handler = new SearchQueryHandler(this);
            text.observe(owner, new ObserverWrapper(handler));
        } catch (Throwable throwable) {
            // rethrow throws the caught object itself, so the checked "Invalid Activity" exception
            // and any other Throwable leave a method that declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * Inflates the layout without attaching it, looks up each required child in a fixed order, and
     * stores all of them with the root in a ChatListBinding. id is set before each lookup, so when
     * a view is missing the nested ifs fall through with id naming that view. For example, a
     * missing cardRL gives "Missing required view with ID: " followed by cardRL's resource name.
     */
    @Override
    public final View J(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_messages, viewGroup, false);
        int id = R.id.adsContainer;
        LinearLayout adsContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.adsContainer);
        if (adsContainer != null) {
            id = R.id.cardRL;
            CardView cardRL = (CardView) ViewBindings.findChildViewById(view, R.id.cardRL);
            if (cardRL != null) {
                id = R.id.checkAll;
                ImageView checkAll = (ImageView) ViewBindings.findChildViewById(view, R.id.checkAll);
                if (checkAll != null) {
                    id = R.id.crossImage;
                    ImageView crossImage = (ImageView) ViewBindings.findChildViewById(view, R.id.crossImage);
                    if (crossImage != null) {
                        id = R.id.deleteImage;
                        ImageView deleteImage = (ImageView) ViewBindings.findChildViewById(view, R.id.deleteImage);
                        if (deleteImage != null) {
                            id = R.id.googleTemplate;
                            TemplateView googleTemplate = (TemplateView) ViewBindings.findChildViewById(view, R.id.googleTemplate);
                            if (googleTemplate != null) {
                                id = R.id.imagesRecycler;
                                RecyclerView imagesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.imagesRecycler);
                                if (imagesRecycler != null) {
                                    id = R.id.lrLoading;
                                    RelativeLayout lrLoading = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.lrLoading);
                                    if (lrLoading != null) {
                                        id = R.id.noMedia;
                                        ImageView noMedia = (ImageView) ViewBindings.findChildViewById(view, R.id.noMedia);
                                        if (noMedia != null) {
                                            id = R.id.progress_bar;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                                            if (progressBar != null) {
                                                id = R.id.rlAds;
                                                RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlAds);
                                                if (rlAds != null) {
                                                    id = R.id.rlDelete;
                                                    RelativeLayout rlDelete = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlDelete);
                                                    if (rlDelete != null) {
                                                        id = R.id.searchHere;
                                                        EditText searchHere = (EditText) ViewBindings.findChildViewById(view, R.id.searchHere);
                                                        if (searchHere != null) {
                                                            id = R.id.swipeRefresh;
                                                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefresh);
                                                            if (swipeRefresh != null) {
                                                                // The inflated view is itself the root, and it must
                                                                // be a RelativeLayout or this cast throws.
                                                                RelativeLayout root = (RelativeLayout) view;
                                                                this.binding = new ChatListBinding(root, adsContainer, cardRL, checkAll, crossImage, deleteImage, googleTemplate, imagesRecycler, lrLoading, noMedia, progressBar, rlAds, rlDelete, searchHere, swipeRefresh);
                                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                return root;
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the purchase dialog through this path only when the remote flag is on and the stored
     * demo count is exactly 1. The count is raised before the dialog opens, so on later calls the
     * count check fails.
     */
    @Override
    public final void Q() {
        super.Q();
        if (IapHelper.getRemoteBoolean("show_IAP_on_demo_chat")) {
            AppPrefs appPrefs = this.prefs;
            Intrinsics.checkNotNull(appPrefs);
            if (appPrefs.getDemoCount() == 1) {
                appPrefs = this.prefs;
                Intrinsics.checkNotNull(appPrefs);
                // Example: a count of 1 becomes 2, is written under "isDemoCount" and committed,
                // and then the dialog is shown.
                int demoCount = appPrefs.getDemoCount() + 1;
                appPrefs.editor.putInt("isDemoCount", demoCount);
                appPrefs.editor.commit();
                IapHelper.showIapDialog(this.a0(), "demo_chat");
            }
        }
    }

    /**
     * The all-selected state: allSelected is set, the checked icon and the delete bar are shown,
     * and the full list size is stored as the selection count in
     * DeletedContainerActivity.resumeCounter.
     */
    @Override
    public final void isArrayFilled() {
        this.selectionVisible = true;
        this.allSelected = true;
        ChatListBinding chatListBinding = this.binding;
        Intrinsics.checkNotNull(chatListBinding);
        chatListBinding.checkAll.setImageResource(R.drawable.ic_baseline_check_box_24);
        chatListBinding = this.binding;
        Intrinsics.checkNotNull(chatListBinding);
        chatListBinding.rlDelete.setVisibility(View.VISIBLE);
        DeletedContainerActivity.isResumedAdShown = true;
        ArrayList<ChatItem> list = this.chatArr;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatArr");
            throw null;
        }
        DeletedContainerActivity.resumeCounter = list.size();
        Log.e(this.logTag, "isArrayFilled: ");
    }

    /**
     * Leaves selection mode by hiding the delete bar and zeroing the static fields. Unlike
     * isArrayEmpty, it does not reset allSelected or the check-all icon.
     */
    @Override
    public final void hideShowLayouts() {
        ChatListBinding chatListBinding = this.binding;
        Intrinsics.checkNotNull(chatListBinding);
        chatListBinding.rlDelete.setVisibility(View.GONE);
        this.selectionVisible = false;
        DeletedContainerActivity.isResumedAdShown = false;
        DeletedContainerActivity.resumeCounter = 0;
        Log.e(this.logTag, "hideShowLayouts: ");
    }

    /**
     * The no-selection state: blank check-all icon, delete bar hidden, both flags false and the
     * static count at zero.
     */
    @Override
    public final void isArrayEmpty() {
        ChatListBinding chatListBinding = this.binding;
        Intrinsics.checkNotNull(chatListBinding);
        chatListBinding.checkAll.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24);
        this.selectionVisible = false;
        chatListBinding = this.binding;
        Intrinsics.checkNotNull(chatListBinding);
        chatListBinding.rlDelete.setVisibility(View.GONE);
        this.allSelected = false;
        DeletedContainerActivity.isResumedAdShown = false;
        DeletedContainerActivity.resumeCounter = 0;
        Log.e(this.logTag, "isArrayEmpty: ");
    }

    /**
     * A partial selection: the delete bar stays visible, the icon shows blank because not every
     * chat is selected, and selectedCount is stored as given. For example, 3 of 10 selected stores
     * 3.
     */
    @Override
    public final void isArrayOther(int selectedCount) {
        DeletedContainerActivity.isResumedAdShown = true;
        DeletedContainerActivity.resumeCounter = selectedCount;
        this.selectionVisible = true;
        this.allSelected = false;
        ChatListBinding chatListBinding = this.binding;
        Intrinsics.checkNotNull(chatListBinding);
        chatListBinding.checkAll.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24);
        chatListBinding = this.binding;
        Intrinsics.checkNotNull(chatListBinding);
        chatListBinding.rlDelete.setVisibility(View.VISIBLE);
        Log.e(this.logTag, "isArrayOther: ");
    }

    /**
     * Asks the view model's repository DAO for the chats that match query and observes the
     * returned LiveData with z() as owner, so ChatsCallback runs on each emission. query must be
     * non-null, because the check below throws otherwise.
     */
    public final void loadChats(String query) {
        MessagesViewModel viewModel = this.messagesViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messagesViewModel");
            throw null;
        }
        MessageRepository repository = viewModel.repository;
        Intrinsics.checkNotNull(query);
        Objects.requireNonNull(repository);
        AppDatabase database = repository.database;
        Intrinsics.checkNotNull(database);
        ChatDao chatDao = database.chatDao();
        Intrinsics.checkNotNull(chatDao);
        LiveData chats = chatDao.getChats(query);
        androidx.lifecycle.LifecycleOwner owner = this.z();

        // Refills the list with the loaded chats and swaps in a new adapter.
        final class ChatsCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public final Object invoke(Object object) {
                List list = (List) object;
                ArrayList<ChatItem> chatList = MessagesFragment.this.chatArr;
                if (chatList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatArr");
                    throw null;
                }
                // Clearing and refilling the existing chatArr keeps the same object, which both
                // adapters built over it and DeleteChatsListener read.
                chatList.clear();
                chatList = MessagesFragment.this.chatArr;
                if (chatList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatArr");
                    throw null;
                }
                chatList.addAll(list);
                // An empty result keeps whatever adapter is attached, tells it its list is now
                // empty, and shows the no-media image.
                if (list.isEmpty()) {
                    ChatListBinding chatListBinding = MessagesFragment.this.binding;
                    Intrinsics.checkNotNull(chatListBinding);
                    chatListBinding.noMedia.setVisibility(View.VISIBLE);
                    MessagesFragment.this.recoveredChatsAdapter.notifyDataSetChanged();
                } else {
                    ChatListBinding chatListBinding = MessagesFragment.this.binding;
                    Intrinsics.checkNotNull(chatListBinding);
                    chatListBinding.noMedia.setVisibility(View.GONE);
                    MessagesFragment fragment = MessagesFragment.this;
                    chatList = fragment.chatArr;
                    if (chatList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatArr");
                        throw null;
                    }
                    // A non-empty result builds a fresh adapter over chatArr and attaches it to
                    // the recycler, replacing recoveredChatsAdapter.
                    fragment.recoveredChatsAdapter = new ChatAdapter(chatList, fragment);
                    chatListBinding = MessagesFragment.this.binding;
                    Intrinsics.checkNotNull(chatListBinding);
                    RecyclerView recyclerView = (RecyclerView) chatListBinding.imagesRecycler;
                    ChatAdapter adapter = MessagesFragment.this.recoveredChatsAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recoveredChatsAdapter");
                        throw null;
                    }
                    recyclerView.setAdapter(adapter);
                }
                // The refresh spinner is stopped for both empty and non-empty results.
                ChatListBinding chatListBinding = MessagesFragment.this.binding;
                Intrinsics.checkNotNull(chatListBinding);
                ((SwipeRefreshLayout) chatListBinding.swipeRefresh).setRefreshing(false);
                return yb.i_2.a;
            }

            public ChatsCallback() {
                super(1);
            }
        }
        ChatsCallback callback = new ChatsCallback();
        // ObserverWrapper turns the lambda into a LiveData Observer that is tied to the owner's
        // lifecycle.
        chats.observe(owner, new ObserverWrapper(callback));
    }

    /**
     * Only the log tag and the default search text are set here; chatArr, binding and the rest
     * wait for J and U.
     */
    public MessagesFragment() {
        this.logTag = "MessagesFragment";
        this.searchQuery = "WhatsApp";
    }

    /**
     * Builds the state the other methods read: a layout manager, an empty chatArr, prefs from Y(),
     * a repository from a0(), an adapter over chatArr, click handlers on deleteImage, checkAll and
     * crossImage, a search watcher and a pull-to-refresh handler. binding must already be set by
     * J, or the checks throw.
     */
    @Override
    public final void U(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.m();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the items are not laid
        // out in reverse.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.m(), 1, false);
        this.chatArr = new ArrayList<>();
        androidx.fragment.app.u_2 activity = this.Y();
        this.prefs = new AppPrefs(activity);
        Context context = this.a0();
        this.insertDataRepository = new MessageRepository(context);
        ArrayList<ChatItem> list = this.chatArr;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatArr");
            throw null;
        }
        this.recoveredChatsAdapter = new ChatAdapter(list, this);
        ChatListBinding chatListBinding = this.binding;
        Intrinsics.checkNotNull(chatListBinding);
        chatListBinding.imagesRecycler.setLayoutManager(layoutManager);
        chatListBinding = this.binding;
        Intrinsics.checkNotNull(chatListBinding);
        chatListBinding.deleteImage.setOnClickListener(new ActionClickListener3(this, 6));
        chatListBinding = this.binding;
        Intrinsics.checkNotNull(chatListBinding);
        chatListBinding.checkAll.setOnClickListener(new RecoverClickListener(this, 7));
        chatListBinding = this.binding;
        Intrinsics.checkNotNull(chatListBinding);
        chatListBinding.crossImage.setOnClickListener(new MultiClickListener(this, 7));
        chatListBinding = this.binding;
        Intrinsics.checkNotNull(chatListBinding);
        chatListBinding.searchHere.addTextChangedListener(new SearchTextWatcher(this));
        chatListBinding = this.binding;
        Intrinsics.checkNotNull(chatListBinding);
        ((SwipeRefreshLayout) chatListBinding.swipeRefresh).setOnRefreshListener(new MultiCallback(this));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
