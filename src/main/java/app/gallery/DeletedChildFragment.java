/*
 * Shows one section of recovered files in a two-column staggered grid and drives its multi-select
 * delete bar. onCreateView inflates and binds the layout first. U then creates one shared items
 * list and the player adapters over it, gets a ChildViewModel with the section from the
 * "section_number" bundle entry, starts loading files and wires the cross, check-all and delete
 * buttons. refreshItems refills that shared list in place. The DeleteAllCallback methods keep
 * isSelectionVisible, isAllSelected, the bar and DeletedContainerActivity's static counter in
 * step, and section numbers 1 to 5 decide which adapter receives change notices.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import adapters.AudioAdapter;
import adapters.DocumentsAdapter;
import adapters.ImageAdapter;
import adapters.VoiceNoteAdapter;

import app.billing.AppPrefs;
import app.recover.listeners.ButtonClickListener;
import app.recover.listeners.NavigationClickListener;
import app.recover.listeners.SelectionClickListener;
import app.recover.models.ChildViewModel;
import app.recover.models.MediaFile;
import app.recover.observer.DeleteAllCallback;
import app.recover.observer.PreferenceHelper;

import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.RecoveredFilesBinding;

import runtime.KotlinIntrinsics;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Passes itself to every adapter it builds and to the three click listeners set in U, which
 * receive it as their callback target.
 */
public final class DeletedChildFragment extends androidx.fragment.app.p_2 implements DeleteAllCallback {
    public static final Companion Companion = new Companion();
    /**
     * Tag used by every Log.e call in this class.
     */
    public final String logTag = "DeletedChild";

    /**
     * Null until U assigns it. Every method that needs it, except Q, throws an
     * uninitialized-property exception naming "childViewModel" before then; Q checks it first and
     * skips the reload instead.
     */
    public ChildViewModel childViewModel;
    /**
     * The single list instance shared by every adapter built here and by DeleteConfirmListener.
     * Only U assigns it; refreshItems changes its contents but never replaces it, so adapters
     * created earlier still see new data. Reads before U throw naming "arrList".
     */
    public ArrayList<MediaFile> items;
    public VoiceNoteAdapter voiceNoteAdapter;
    public AudioAdapter audioAdapter;
    public DocumentsAdapter documentsAdapter;
    /**
     * Assigned only by refreshItems, and only when the loaded list is non-empty. It serves
     * sections 1 and 2 in notifyAdapter and notifyItemsRemoved.
     */
    public ImageAdapter deletedImagesVideosAdapter;
    /**
     * isSelectionVisible and isAllSelected are kept in step with the delete bar by the DeleteAllCallback
     * callbacks below.
     */
    public boolean isSelectionVisible;
    public boolean isAllSelected;
    /**
     * Set by onCreateView; every later method asserts it is non-null before touching a view.
     */
    public RecoveredFilesBinding binding;
    public AppPrefs appPrefs;
    /**
     * Stays null when q() returns null. DeleteConfirmListener then builds the business-folder file
     * path from a null parent.
     */
    public PreferenceHelper preferenceHelper;
    /**
     * Cleared by DismissClickListener, DeleteConfirmListener and Q.
     */
    public boolean isDialogShowing;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false, because this method returns the root view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_deleted_fragment_child, viewGroup, false);
        // missingId always holds the id about to be looked up, so if a lookup returns null the
        // exception names that view. For example, a missing llNothing leaves missingId at
        // R.id.llNothing.
        int missingId = R.id.checkAll;
        ImageView checkAll = (ImageView) ViewFinder.findChildView(inflate, R.id.checkAll);
        if (checkAll != null) {
            missingId = R.id.crossImage;
            ImageView crossImage = (ImageView) ViewFinder.findChildView(inflate, R.id.crossImage);
            if (crossImage != null) {
                missingId = R.id.deleteImage;
                ImageView deleteImage = (ImageView) ViewFinder.findChildView(inflate, R.id.deleteImage);
                if (deleteImage != null) {
                    missingId = R.id.llNothing;
                    LinearLayout llNothing = (LinearLayout) ViewFinder.findChildView(inflate, R.id.llNothing);
                    if (llNothing != null) {
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(inflate, R.id.recyclerView);
                        if (recyclerView != null) {
                            missingId = R.id.rlDelete;
                            RelativeLayout rlDelete = (RelativeLayout) ViewFinder.findChildView(inflate, R.id.rlDelete);
                            if (rlDelete != null) {
                                // Reached only when all six child views were found; the binding
                                // takes the inflated RelativeLayout as its root.
                                this.binding = new RecoveredFilesBinding((RelativeLayout) inflate, checkAll,
                                        crossImage, deleteImage, llNothing, recyclerView, rlDelete);
                                RelativeLayout root = (RelativeLayout) this.binding.root;
                                KotlinIntrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id into its
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void P() {
        this.X = true;
        // Each of the four player steps has its own try, so a failure in one is printed and the
        // remaining steps still run.
        try {
            ArrayList arrayList = this.items;
            if (arrayList == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("arrList");
                throw null;
            }
            // Builds a fresh VoiceNoteAdapter over the same items list. When the shared static
            // player exists, it resets the current holder, sets playingPosition to 0 and resets
            // currentHolder once more.
            this.voiceNoteAdapter = new VoiceNoteAdapter(arrayList, this);
            VoiceNoteAdapter voiceNoteAdapter = this.voiceNoteAdapter;
            Objects.requireNonNull(voiceNoteAdapter);
            if (VoiceNoteAdapter.mediaPlayer != null) {
                VoiceNoteAdapter.VoiceNoteViewHolder voiceNoteViewHolder = voiceNoteAdapter.currentHolder;
                if (voiceNoteViewHolder != null) {
                    voiceNoteAdapter.resetHolder(voiceNoteViewHolder);
                }
                voiceNoteAdapter.playingPosition = 0;
                voiceNoteAdapter.resetHolder(voiceNoteAdapter.currentHolder);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            ArrayList arrayList2 = this.items;
            if (arrayList2 == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("arrList");
                throw null;
            }
            // Builds a fresh AudioAdapter over the same items list, with the same reset sequence
            // applied to its selected holder and selectedPosition.
            this.audioAdapter = new AudioAdapter(arrayList2, this);
            AudioAdapter audioAdapter = this.audioAdapter;
            Objects.requireNonNull(audioAdapter);
            if (AudioAdapter.mediaPlayer != null) {
                AudioAdapter.AudioViewHolder audioViewHolder = audioAdapter.selectedHolder;
                if (audioViewHolder != null) {
                    audioAdapter.resetHolder(audioViewHolder);
                }
                audioAdapter.selectedPosition = 0;
                audioAdapter.resetHolder(audioAdapter.selectedHolder);
            }
        } catch (RuntimeException e2) {
            e2.printStackTrace();
        }
        try {
            // Stops the shared static audio player only while it is playing; any RuntimeException
            // raised here is printed.
            MediaPlayer player = AudioAdapter.mediaPlayer;
            KotlinIntrinsics.checkNotNull(player);
            if (player.isPlaying()) {
                MediaPlayer player1 = AudioAdapter.mediaPlayer;
                KotlinIntrinsics.checkNotNull(player1);
                player1.stop();
            }
        } catch (RuntimeException e3) {
            e3.printStackTrace();
        }
        // The voice note player stops with the screen too, like the audio player above.
        MediaPlayer voicePlayer = VoiceNoteAdapter.mediaPlayer;
        if (voicePlayer != null) {
            try {
                if (voicePlayer.isPlaying()) {
                    voicePlayer.stop();
                }
            } catch (IllegalStateException e4) {
                e4.printStackTrace();
            }
        }
    }

    @Override
    public final void Q() {
        this.X = true;
        // Any dialog is treated as closed again each time this runs.
        this.isDialogShowing = false;
        Log.e(this.logTag, "onResume: ");
        // Reloads only when GalleryFragment has set the flag and the view model exists. The flag
        // is cleared before loading, so one request causes one reload. While the view model is
        // still null, the flag stays set for a later call.
        if (GalleryFragment.shouldReloadOnResume) {
            ChildViewModel viewModel = this.childViewModel;
            if (viewModel != null) {
                GalleryFragment.shouldReloadOnResume = false;
                if (viewModel == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("childViewModel");
                    throw null;
                }
                FragmentActivity activity = Y();
                String str = DeletedContainerActivity.whatsappType;
                // Loads with the container's current static whatsappType rather than any value
                // stored in this fragment.
                viewModel.loadFiles(activity, str);
            }
        }
    }

    @Override
    public final void S() {
        this.X = true;
        ChildViewModel childViewModel = this.childViewModel;
        if (childViewModel == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("childViewModel");
            throw null;
        }
        // The audio player is reset unless this fragment shows section 5, whose adapter is
        // audioAdapter. The voice note player is reset unless it shows section 3, whose adapter is
        // voiceNoteAdapter. A null section resets both.
        Integer selected = childViewModel.getSelectedSection();
        if (selected == null || selected.intValue() != 5) {
            try {
                MediaPlayer player = AudioAdapter.mediaPlayer;
                KotlinIntrinsics.checkNotNull(player);
                player.reset();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        ChildViewModel childViewModel2 = this.childViewModel;
        if (childViewModel2 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("childViewModel");
            throw null;
        }
        Integer selected2 = childViewModel2.getSelectedSection();
        if (selected2 == null || selected2.intValue() != 3) {
            try {
                MediaPlayer player = VoiceNoteAdapter.mediaPlayer;
                KotlinIntrinsics.checkNotNull(player);
                player.reset();
            } catch (RuntimeException e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public final void U(View view) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        // Does no setup unless C() is true and m() is non-null. If it returns here, every field
        // stays null and later reads of items or childViewModel throw.
        if (!C() || m() == null) {
            return;
        }
        FragmentActivity activity = Y();
        this.appPrefs = new AppPrefs(activity);
        Context context = q();
        // preferenceHelper is left null when q() returns null.
        this.preferenceHelper = context != null ? new PreferenceHelper(context) : null;
        // The list is created and assigned before any adapter, so the adapters, refreshItems and
        // DeleteConfirmListener all share this one instance.
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        this.voiceNoteAdapter = new VoiceNoteAdapter(arrayList, this);
        ArrayList arrayList2 = this.items;
        if (arrayList2 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("arrList");
            throw null;
        }
        this.audioAdapter = new AudioAdapter(arrayList2, this);
        // ViewModelProvider scoped to this fragment returns the same ChildViewModel instance for
        // as long as the fragment's ViewModelStore holds it.
        ChildViewModel childViewModel = (ChildViewModel) new ViewModelProvider(this).get(ChildViewModel.class);
        Bundle bundle = this.A;
        // The section defaults to 1 when A holds no bundle. A bundle without the key gives 0 from
        // getInt, and 0 matches no adapter, so notifyAdapter and notifyItemsRemoved then do
        // nothing.
        int i = bundle != null ? bundle.getInt("section_number") : 1;
        childViewModel.section.setValue(i);
        this.childViewModel = childViewModel;
        FragmentActivity activity2 = Y();
        String str = DeletedContainerActivity.whatsappType;
        childViewModel.loadFiles(activity2, str);
        ChildViewModel childViewModel3 = this.childViewModel;
        if (childViewModel3 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("childViewModel");
            throw null;
        }
        // Each new file list is passed through LiveDataObserver to an ImageListObserver built for
        // this fragment.
        childViewModel3.getFiles().observe(z(), new LiveDataObserver(new ImageListObserver(this)));
        // onCreateView must have run first, because the three click wirings below assert that
        // binding is non-null.
        RecoveredFilesBinding recoveredFilesBinding = this.binding;
        KotlinIntrinsics.checkNotNull(recoveredFilesBinding);
        recoveredFilesBinding.crossImage.setOnClickListener(new NavigationClickListener(this, 3));
        RecoveredFilesBinding recoveredFilesBinding2 = this.binding;
        KotlinIntrinsics.checkNotNull(recoveredFilesBinding2);
        recoveredFilesBinding2.checkAll.setOnClickListener(new SelectionClickListener(this, 4));
        RecoveredFilesBinding recoveredFilesBinding3 = this.binding;
        KotlinIntrinsics.checkNotNull(recoveredFilesBinding3);
        recoveredFilesBinding3.deleteImage.setOnClickListener(new ButtonClickListener(this, 3));
    }

    /**
     * Everything is selected: the box is checked and the bar shown. The
     * container counter takes the whole list size, so 7 items give resumeCounter 7.
     */
    @Override
    public void isArrayFilled() {
        this.isSelectionVisible = true;
        this.isAllSelected = true;
        RecoveredFilesBinding recoveredFilesBinding = this.binding;
        KotlinIntrinsics.checkNotNull(recoveredFilesBinding);
        recoveredFilesBinding.checkAll.setImageResource(R.drawable.ic_baseline_check_box_24);
        RecoveredFilesBinding recoveredFilesBinding2 = this.binding;
        KotlinIntrinsics.checkNotNull(recoveredFilesBinding2);
        recoveredFilesBinding2.rlDelete.setVisibility(View.VISIBLE);
        DeletedContainerActivity.isResumedAdShown = true;
        ArrayList arrayList = this.items;
        if (arrayList == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("arrList");
            throw null;
        }
        DeletedContainerActivity.resumeCounter = arrayList.size();
        Log.e(this.logTag, "isArrayFilled: ");
    }

    /**
     * Hides the bar and resets the container state. Unlike isArrayEmpty, it
     * leaves isAllSelected and the check icon as they were.
     */
    @Override
    public void hideShowLayouts() {
        RecoveredFilesBinding recoveredFilesBinding = this.binding;
        KotlinIntrinsics.checkNotNull(recoveredFilesBinding);
        recoveredFilesBinding.rlDelete.setVisibility(View.GONE);
        this.isSelectionVisible = false;
        DeletedContainerActivity.isResumedAdShown = false;
        DeletedContainerActivity.resumeCounter = 0;
        Log.e(this.logTag, "hideShowLayouts: ");
    }

    @Override
    public void isArrayEmpty() {
        RecoveredFilesBinding recoveredFilesBinding = this.binding;
        KotlinIntrinsics.checkNotNull(recoveredFilesBinding);
        recoveredFilesBinding.checkAll.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24);
        this.isSelectionVisible = false;
        this.isAllSelected = false;
        RecoveredFilesBinding recoveredFilesBinding2 = this.binding;
        KotlinIntrinsics.checkNotNull(recoveredFilesBinding2);
        recoveredFilesBinding2.rlDelete.setVisibility(View.GONE);
        DeletedContainerActivity.isResumedAdShown = false;
        DeletedContainerActivity.resumeCounter = 0;
        Log.e(this.logTag, "isArrayEmpty: ");
    }

    @Override
    public void isArrayOther(int count) {
        DeletedContainerActivity.isResumedAdShown = true;
        DeletedContainerActivity.resumeCounter = count;
        this.isSelectionVisible = true;
        this.isAllSelected = false;
        RecoveredFilesBinding recoveredFilesBinding = this.binding;
        KotlinIntrinsics.checkNotNull(recoveredFilesBinding);
        recoveredFilesBinding.checkAll.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24);
        RecoveredFilesBinding recoveredFilesBinding2 = this.binding;
        KotlinIntrinsics.checkNotNull(recoveredFilesBinding2);
        recoveredFilesBinding2.rlDelete.setVisibility(View.VISIBLE);
        Log.e(this.logTag, "isArrayOther: ");
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void notifyAdapter() {
        RecyclerView.Adapter adapter;
        String str = this.logTag;
        ChildViewModel childViewModel = this.childViewModel;
        if (childViewModel == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("childViewModel");
            throw null;
        }
        // Logs the section before choosing an adapter.
        Log.e(str, "notifyAdapter: " + childViewModel.getSelectedSection());
        ChildViewModel childViewModel2 = this.childViewModel;
        if (childViewModel2 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("childViewModel");
            throw null;
        }
        Integer selected = childViewModel2.getSelectedSection();
        if (selected == null || selected.intValue() != 1) {
            ChildViewModel childViewModel3 = this.childViewModel;
            if (childViewModel3 == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("childViewModel");
                throw null;
            }
            Integer selected2 = childViewModel3.getSelectedSection();
            if (selected2 == null || selected2.intValue() != 2) {
                ChildViewModel childViewModel4 = this.childViewModel;
                if (childViewModel4 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("childViewModel");
                    throw null;
                }
                Integer selected3 = childViewModel4.getSelectedSection();
                if (selected3 == null || selected3.intValue() != 3) {
                    ChildViewModel childViewModel5 = this.childViewModel;
                    if (childViewModel5 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("childViewModel");
                        throw null;
                    }
                    Integer selected4 = childViewModel5.getSelectedSection();
                    if (selected4 == null || selected4.intValue() != 4) {
                        ChildViewModel childViewModel6 = this.childViewModel;
                        if (childViewModel6 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("childViewModel");
                            throw null;
                        }
                        Integer selected5 = childViewModel6.getSelectedSection();
                        if (selected5 == null || selected5.intValue() != 5) {
                            return;
                        }
                        AudioAdapter audioAdapter = this.audioAdapter;
                        if (audioAdapter == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("audioAdapter");
                            throw null;
                        }
                        adapter = audioAdapter;
                    } else {
                        adapter = this.documentsAdapter;
                        if (adapter == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("documentsAdapter");
                            throw null;
                        }
                    }
                } else {
                    adapter = this.voiceNoteAdapter;
                    if (adapter == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("voiceNoteAdapter");
                        throw null;
                    }
                }
            } else {
                adapter = this.deletedImagesVideosAdapter;
                if (adapter == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("deletedImagesVideosAdapter");
                    throw null;
                }
            }
        } else {
            adapter = this.deletedImagesVideosAdapter;
            if (adapter == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("deletedImagesVideosAdapter");
                throw null;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Uses the same section-to-adapter mapping as notifyAdapter, and returns without notifying for
     * any other section. The chosen adapter is told that position was removed, and then that size
     * rows starting at position changed, so the rows that shifted up rebind.
     */
    public final void notifyItemsRemoved(int position, int size) {
        RecyclerView.Adapter adapter;
        ChildViewModel childViewModel = this.childViewModel;
        if (childViewModel == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("childViewModel");
            throw null;
        }
        Integer selected = childViewModel.getSelectedSection();
        if (selected == null || selected.intValue() != 1) {
            ChildViewModel childViewModel2 = this.childViewModel;
            if (childViewModel2 == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("childViewModel");
                throw null;
            }
            Integer selected2 = childViewModel2.getSelectedSection();
            if (selected2 == null || selected2.intValue() != 2) {
                ChildViewModel childViewModel3 = this.childViewModel;
                if (childViewModel3 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("childViewModel");
                    throw null;
                }
                Integer selected3 = childViewModel3.getSelectedSection();
                if (selected3 == null || selected3.intValue() != 3) {
                    ChildViewModel childViewModel4 = this.childViewModel;
                    if (childViewModel4 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("childViewModel");
                        throw null;
                    }
                    Integer selected4 = childViewModel4.getSelectedSection();
                    if (selected4 == null || selected4.intValue() != 4) {
                        ChildViewModel childViewModel5 = this.childViewModel;
                        if (childViewModel5 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("childViewModel");
                            throw null;
                        }
                        Integer selected5 = childViewModel5.getSelectedSection();
                        if (selected5 == null || selected5.intValue() != 5) {
                            return;
                        }
                        RecyclerView.Adapter target = this.audioAdapter;
                        if (target == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("audioAdapter");
                            throw null;
                        }
                        target.notifyItemRemoved(position);
                        adapter = this.audioAdapter;
                        if (adapter == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("audioAdapter");
                            throw null;
                        }
                    } else {
                        RecyclerView.Adapter target = this.documentsAdapter;
                        if (target == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("documentsAdapter");
                            throw null;
                        }
                        target.notifyItemRemoved(position);
                        adapter = this.documentsAdapter;
                        if (adapter == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("documentsAdapter");
                            throw null;
                        }
                    }
                } else {
                    RecyclerView.Adapter target = this.voiceNoteAdapter;
                    if (target == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("voiceNoteAdapter");
                        throw null;
                    }
                    target.notifyItemRemoved(position);
                    adapter = this.voiceNoteAdapter;
                    if (adapter == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("voiceNoteAdapter");
                        throw null;
                    }
                }
            } else {
                RecyclerView.Adapter target = this.deletedImagesVideosAdapter;
                if (target == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("deletedImagesVideosAdapter");
                    throw null;
                }
                target.notifyItemRemoved(position);
                adapter = this.deletedImagesVideosAdapter;
                if (adapter == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("deletedImagesVideosAdapter");
                    throw null;
                }
            }
        } else {
            RecyclerView.Adapter target = this.deletedImagesVideosAdapter;
            if (target == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("deletedImagesVideosAdapter");
                throw null;
            }
            target.notifyItemRemoved(position);
            adapter = this.deletedImagesVideosAdapter;
            if (adapter == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("deletedImagesVideosAdapter");
                throw null;
            }
        }
        // DeleteConfirmListener passes the list size after its removal. Removing index 2 from six
        // items therefore gives notifyItemRemoved(2) followed by notifyItemRangeChanged(2, 5).
        adapter.notifyItemRangeChanged(position, size);
    }

    /**
     * Static, so the fragment is passed explicitly. It clears the shared list and refills it with
     * addAll rather than replacing it, so every adapter built over that list sees the new
     * contents.
     */
    public static final void refreshItems(DeletedChildFragment deletedChildFragment, ArrayList arrayList) {
        ArrayList arrayList2 = deletedChildFragment.items;
        if (arrayList2 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("arrList");
            throw null;
        }
        arrayList2.clear();
        ArrayList arrayList3 = deletedChildFragment.items;
        if (arrayList3 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("arrList");
            throw null;
        }
        arrayList3.addAll(arrayList);
        RecoveredFilesBinding recoveredFilesBinding = deletedChildFragment.binding;
        KotlinIntrinsics.checkNotNull(recoveredFilesBinding);
        // Two spans with orientation 1, which is StaggeredGridLayoutManager.VERTICAL; a new layout
        // manager is set on every call.
        recoveredFilesBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        ArrayList arrayList4 = deletedChildFragment.items;
        if (arrayList4 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("arrList");
            throw null;
        }
        // An empty result shows llNothing and leaves whatever adapter the RecyclerView already
        // had; that adapter now sees the emptied shared list.
        if (arrayList4.size() == 0) {
            RecoveredFilesBinding recoveredFilesBinding2 = deletedChildFragment.binding;
            KotlinIntrinsics.checkNotNull(recoveredFilesBinding2);
            recoveredFilesBinding2.llNothing.setVisibility(View.VISIBLE);
        } else {
            RecoveredFilesBinding recoveredFilesBinding3 = deletedChildFragment.binding;
            KotlinIntrinsics.checkNotNull(recoveredFilesBinding3);
            recoveredFilesBinding3.llNothing.setVisibility(View.GONE);
            ArrayList arrayList5 = deletedChildFragment.items;
            if (arrayList5 == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("arrList");
                throw null;
            }
            // Builds a new ImageAdapter on every non-empty refresh, whatever the section; it
            // becomes the adapter that sections 1 and 2 notify.
            deletedChildFragment.deletedImagesVideosAdapter = new ImageAdapter(arrayList5, deletedChildFragment);
            RecoveredFilesBinding recoveredFilesBinding4 = deletedChildFragment.binding;
            KotlinIntrinsics.checkNotNull(recoveredFilesBinding4);
            RecyclerView recyclerView2 = (RecyclerView) recoveredFilesBinding4.recyclerView;
            RecyclerView.Adapter imagesAdapter = deletedChildFragment.deletedImagesVideosAdapter;
            if (imagesAdapter != null) {
                recyclerView2.setAdapter(imagesAdapter);
            } else {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("deletedImagesVideosAdapter");
                throw null;
            }
        }
    }

    public static final class Companion {
    }
}
