/*
 * Shows saved statuses in a grid with pull-to-refresh and a multi-select delete bar. onCreateView
 * builds the binding. U then creates userSession and the view model, starts a fetch and attaches
 * ImagesLoadObserver, which fills images and sets the adapter. The DeleteAllCallback methods keep
 * selectionMode, the checkAll icon, the rlDelete bar and the StatusSaverActivity statics in step.
 * Q and i0 fetch again only after U has set viewModel, and they depend on userSession, which U
 * sets before it.
 */
package app.gallery;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.billing.AppPrefs;
import com.app.recover.activities.StatusSaverActivity;
import app.recover.listeners.MediaActionClickListener;
import app.recover.listeners.MultiActionClickListener;
import app.recover.listeners.MultiActionClickListener2;
import app.recover.models.MediaFile;
import app.recover.models.SavedStatusesViewModel;
import app.recover.observer.DeleteAllCallback;
import app.recover.observer.PreferenceHelper;
import adapters.ImagesAdapter;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.SelectAllBinding;
import views.ViewFinder;
import runtime.KotlinIntrinsics;

import java.util.ArrayList;

public final class GalleryFragment extends androidx.fragment.app.p_2 implements DeleteAllCallback {
    /**
     * Log tag for this class; ImagesLoadObserver logs under it too.
     */
    public final String tag = "Gallery";
    /**
     * Null until onCreateView runs. Later methods assert it is non-null with checkNotNull rather
     * than skipping.
     */
    public SelectAllBinding binding;
    public boolean allSelected;
    /**
     * True while rlDelete is shown by isArrayFilled or isArrayOther; false after hideShowLayouts
     * or isArrayEmpty.
     */
    public boolean selectionMode;
    /**
     * Set only in U. While it is null, Q and i0 skip their fetch.
     */
    public SavedStatusesViewModel viewModel;
    /**
     * Created in U and filled in place by ImagesLoadObserver, so the adapter and isArrayFilled see
     * the same list object.
     */
    public ArrayList<MediaFile> images;
    public ImagesAdapter imagesAdapter;
    /**
     * U assigns this before viewModel, so whenever viewModel is non-null this is set too, and the
     * checkNotNull calls in Q and i0 pass.
     */
    public AppPrefs userSession;
    /**
     * Static, so it is shared by every instance. Q clears it only when it can fetch; otherwise it
     * stays set for a later Q.
     */
    public static boolean shouldReloadOnResume;
    public static final Companion companion = new Companion();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // `id` always holds the ID currently being looked up, so a missing view can be reported by
        // name below.
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the container only supplies layout parameters, and the caller
        // adds the returned view.
        View inflate = inflater.inflate(  com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.layout.fragment_gallery, container, false);
        int id = com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.checkAll;
        ImageView imageView = (ImageView) ViewFinder.find(inflate,   com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.checkAll);
        if (imageView != null) {
            id = com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.crossBtn;
            ImageView imageView2 = (ImageView) ViewFinder.find(inflate,   com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.crossBtn);
            if (imageView2 != null) {
                id = com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.deleteImage;
                ImageView imageView3 = (ImageView) ViewFinder.find(inflate,   com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.deleteImage);
                if (imageView3 != null) {
                    id = com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.imagesRecycler;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate,   com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.imagesRecycler);
                    if (recyclerView != null) {
                        id = com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.ll_ads;
                        // ll_ads only has to exist; it is not passed to the binding.
                        if (ViewFinder.find(inflate,   com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.ll_ads) != null) {
                            id = com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.noMediaContainer;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.find(inflate,   com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.noMediaContainer);
                            if (linearLayout != null) {
                                id = com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.rlDelete;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(inflate,   com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.id.rlDelete);
                                if (relativeLayout != null) {
                                    // The layout root has to be a SwipeRefreshLayout, or this cast
                                    // throws. It is passed as both the first and the last binding
                                    // argument.
                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                                    this.binding = new SelectAllBinding(swipeRefreshLayout, imageView, imageView2, imageView3, recyclerView, linearLayout, relativeLayout, swipeRefreshLayout);
                                    return swipeRefreshLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null, and `id` is that view's ID.
        String resourceName = inflate.getResources().getResourceName(id);
        // getResourceName gives the full package:type/entry name, so a missing crossBtn is
        // reported with that name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void K() {
        // Only sets X and logs; binding, images and viewModel are left as they are.
        X = true;
        Log.e(this.tag, "onDestroy: ");
    }

    @Override
    public final void P() {
        X = true;
        Log.e(this.tag, "onPause: ");
    }

    @Override
    public final void Q() {
        X = true;
        Log.e(this.tag, "onResume: ");
        // Cleared on every Q, whether or not a reload follows.
        StatusSaverActivity.showAdOnResume = false;
        if (shouldReloadOnResume) {
            SavedStatusesViewModel savedStatusesViewModel = this.viewModel;
            if (savedStatusesViewModel != null) {
                // The flag is cleared before fetching, so if the fetch throws, the next Q does not
                // retry it.
                shouldReloadOnResume = false;
                if (savedStatusesViewModel == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("savedStatusesViewModel");
                    throw null;
                }
                androidx.fragment.app.u_2 activity = Y();
                AppPrefs appPrefs = this.userSession;
                KotlinIntrinsics.checkNotNull(appPrefs);
                // The fetched list comes back through the statuses observer attached in U, not
                // through a return value.
                savedStatusesViewModel.fetchStatuses(activity, appPrefs.getWhatsAppType());
            }
        }
    }

    @Override
    public final void U(View view) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        try {
            // Setup runs only when C() is true and m() is non-null. Otherwise viewModel stays null
            // and Q and i0 fetch nothing.
            if (C() && m() != null) {
                this.userSession = new AppPrefs(a0());
                Context context = q();
                if (context != null) {
                    // A PreferenceHelper is constructed here but not stored.
                    new PreferenceHelper(context);
                }
                // ViewModelProvider(this) scopes the model to this fragment, so later calls with
                // the same owner get the same instance.
                SavedStatusesViewModel savedStatusesViewModel = (SavedStatusesViewModel) new ViewModelProvider(this).get(SavedStatusesViewModel.class);
                this.viewModel = savedStatusesViewModel;
                StatusSaverActivity.showInterstitialOnResume = false;
                StatusSaverActivity.resumeCount = 0;
                androidx.fragment.app.u_2 activity = Y();
                AppPrefs appPrefs = this.userSession;
                KotlinIntrinsics.checkNotNull(appPrefs);
                // The fetch starts before the observer is attached further down.
                savedStatusesViewModel.fetchStatuses(activity, appPrefs.getWhatsAppType());
                SelectAllBinding selectAllBinding = this.binding;
                KotlinIntrinsics.checkNotNull(selectAllBinding);
                // Clearing the pool drops cached item views before the list is refilled.
                selectAllBinding.imagesRecycler.getRecycledViewPool().clear();
                // images must exist before the observer runs, since ImagesLoadObserver reports an
                // uninitialized imagesArr when it is null.
                this.images = new ArrayList<>();
                SavedStatusesViewModel savedStatusesViewModel2 = this.viewModel;
                if (savedStatusesViewModel2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("savedStatusesViewModel");
                    throw null;
                }
                // CallbackObserver forwards each statuses value to ImagesLoadObserver, which is
                // bound to z() as its lifecycle owner.
                savedStatusesViewModel2.getStatuses().observe(z(), new CallbackObserver(new ImagesLoadObserver(this)));
                SelectAllBinding selectAllBinding2 = this.binding;
                KotlinIntrinsics.checkNotNull(selectAllBinding2);
                selectAllBinding2.swipeRefresh.setOnRefreshListener(new GalleryRefreshListener(this));
                SelectAllBinding selectAllBinding3 = this.binding;
                KotlinIntrinsics.checkNotNull(selectAllBinding3);
                // Each of the three buttons gets a listener built with this fragment and an int
                // code; the codes are read inside those listener classes.
                selectAllBinding3.crossBtn.setOnClickListener(new MultiActionClickListener(this, 5));
                SelectAllBinding selectAllBinding4 = this.binding;
                KotlinIntrinsics.checkNotNull(selectAllBinding4);
                selectAllBinding4.checkAll.setOnClickListener(new MediaActionClickListener(this, 4));
                SelectAllBinding selectAllBinding5 = this.binding;
                KotlinIntrinsics.checkNotNull(selectAllBinding5);
                selectAllBinding5.deleteImage.setOnClickListener(new MultiActionClickListener2(this, 5));
            }
        } catch (RuntimeException e10) {
            // A RuntimeException in any step is printed and the steps after it are skipped. For
            // example, a failure in the first fetch leaves images null and attaches no observer or
            // click listeners.
            e10.printStackTrace();
        }
    }

    @Override
    public final void isArrayFilled() {
        // Example: with 12 items in images this sets resumeCount to 12, shows the checked icon and
        // makes the delete bar visible.
        this.selectionMode = true;
        SelectAllBinding selectAllBinding = this.binding;
        KotlinIntrinsics.checkNotNull(selectAllBinding);
        selectAllBinding.checkAll.setImageResource(  com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.drawable.ic_baseline_check_box_24);
        SelectAllBinding selectAllBinding2 = this.binding;
        KotlinIntrinsics.checkNotNull(selectAllBinding2);
        selectAllBinding2.rlDelete.setVisibility(View.VISIBLE);
        StatusSaverActivity.showInterstitialOnResume = true;
        ArrayList<MediaFile> arrayList = this.images;
        if (arrayList == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("imagesArr");
            throw null;
        }
        // The count is the full list size, unlike isArrayOther, which takes the count as a
        // parameter.
        StatusSaverActivity.resumeCount = arrayList.size();
        Log.e(this.tag, "isArrayFilled: ");
    }

    @Override
    public final void hideShowLayouts() {
        // Hides the bar and resets the statics but leaves the checkAll icon as it was.
        SelectAllBinding selectAllBinding = this.binding;
        KotlinIntrinsics.checkNotNull(selectAllBinding);
        selectAllBinding.rlDelete.setVisibility(View.GONE);
        this.selectionMode = false;
        StatusSaverActivity.showInterstitialOnResume = false;
        StatusSaverActivity.resumeCount = 0;
        Log.e(this.tag, "hideShowLayouts: ");
    }

    @Override
    public final void isArrayEmpty() {
        SelectAllBinding selectAllBinding = this.binding;
        KotlinIntrinsics.checkNotNull(selectAllBinding);
        // Shows the empty box, hides the bar and resets both statics to their idle values.
        selectAllBinding.checkAll.setImageResource(com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.drawable.ic_baseline_check_box_outline_blank_24);
        this.selectionMode = false;
        SelectAllBinding selectAllBinding2 = this.binding;
        KotlinIntrinsics.checkNotNull(selectAllBinding2);
        selectAllBinding2.rlDelete.setVisibility(View.GONE);
        StatusSaverActivity.showInterstitialOnResume = false;
        StatusSaverActivity.resumeCount = 0;
        Log.e(this.tag, "isArrayEmpty: ");
    }

    @Override
    public final void isArrayOther(int i) {
        // Example: isArrayOther(3) sets resumeCount to 3, shows the unchecked icon and keeps the
        // delete bar visible.
        StatusSaverActivity.showInterstitialOnResume = true;
        StatusSaverActivity.resumeCount = i;
        this.selectionMode = true;
        SelectAllBinding selectAllBinding = this.binding;
        KotlinIntrinsics.checkNotNull(selectAllBinding);
        selectAllBinding.checkAll.setImageResource(com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R.drawable.ic_baseline_check_box_outline_blank_24);
        SelectAllBinding selectAllBinding2 = this.binding;
        KotlinIntrinsics.checkNotNull(selectAllBinding2);
        selectAllBinding2.rlDelete.setVisibility(View.VISIBLE);
        Log.e(this.tag, "isArrayOther: ");
    }

    @Override
    public final void i0(boolean z) {
        // super runs first. Then, when z is true and viewModel is already set, the same fetch as
        // in Q runs; shouldReloadOnResume is not touched.
        super.i0(z);
        if (z) {
            SavedStatusesViewModel savedStatusesViewModel = this.viewModel;
            if (savedStatusesViewModel != null) {
                if (savedStatusesViewModel == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("savedStatusesViewModel");
                    throw null;
                }
                androidx.fragment.app.u_2 activity = Y();
                AppPrefs appPrefs = this.userSession;
                KotlinIntrinsics.checkNotNull(appPrefs);
                savedStatusesViewModel.fetchStatuses(activity, appPrefs.getWhatsAppType());
            }
        }
        // Logged on every call, whatever the value of z.
        Log.e(this.tag, "setUserVisibleHint: ");
    }

    /**
     * Holds nothing; only the static field above is shared.
     */
    public static final class Companion {

    }
}
