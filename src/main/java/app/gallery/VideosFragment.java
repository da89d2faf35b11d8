/*
 * Fragment that lists status videos, binds its layout views, and drives selection and saving
 * through its DeleteAllCallback methods. onCreateView builds the MediaListBinding. U then creates
 * the app preferences, the progress dialog, the header texts, the image list with its
 * StatusVideosAdapter, and the VideosViewModel; it observes the model's videos through a
 * FunctionObserver and launches ModelLoadCoroutine on the main dispatcher. Later loads come from
 * onResume when loadPending is set, and from i0(true). The selection callbacks swap the check-all
 * icon, show or hide the selection layout, and set StatusSaverActivity's interstitial flag and
 * resume count.
 */
package app.gallery;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.billing.AppPrefs;
import app.recover.listeners.MultiActionClickListener;
import app.recover.listeners.MultiActionClickListener2;
import app.recover.listeners.NavigationClickListener;
import app.recover.listeners.CallbackAdapter;
import app.recover.listeners.ToggleClickListener;
import app.recover.models.MediaFile;
import app.recover.models.VideosViewModel;
import app.recover.observer.DeleteAllCallback;

import com.app.recover.activities.StatusSaverActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import adapters.StatusVideosAdapter;

import coroutines.ScopeFactory;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.MediaListBinding;

import dispatch.MainDispatcherHolder;

import helpers.CoroutineLauncher;
import runtime.KotlinIntrinsics;

import views.ViewFinder;

import java.util.ArrayList;

public final class VideosFragment extends androidx.fragment.app.p_2 implements DeleteAllCallback {
   /**
    * Tag for every Log.e call here, set once in the constructor.
    */
   public final String logTag;
   /**
    * Set by onCreateView. Each later use null-checks it and throws if the view was never created.
    */
   public MediaListBinding binding;
   public StatusVideosAdapter adapter;
   public boolean isLoading;
   /**
    * Null until U runs, and read only through getImages, which throws while it is unset. The
    * adapter and SaveVideosCoroutine work on this same list object.
    */
   public ArrayList<MediaFile> images;
   /**
    * Null until U runs. onResume and i0 skip loading while it is null, but ModelLoadCoroutine
    * throws.
    */
   public VideosViewModel viewModel;
   public AppPrefs appVariant;
   public ProgressDialog progressDialog;
   /**
    * When true, the next onResume that finds a view model loads videos and clears this flag.
    */
   public boolean loadPending;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_status_videos, container, false);
      // id always holds the view being looked up, so the exception below names the first one
      // missing. For example, if crossBtn is absent, id is crossBtn when the checks stop.
      int id = R.id.checkAll;
      ImageView checkAll = (ImageView) ViewFinder.findChildViewById(view, R.id.checkAll);
      if (checkAll != null) {
         id = R.id.crossBtn;
         ImageView crossBtn = (ImageView) ViewFinder.findChildViewById(view, R.id.crossBtn);
         if (crossBtn != null) {
            id = R.id.deleteImage;
            ImageView deleteImage = (ImageView) ViewFinder.findChildViewById(view, R.id.deleteImage);
            if (deleteImage != null) {
               id = R.id.imagesRecycler;
               RecyclerView imagesRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.imagesRecycler);
               if (imagesRecycler != null) {
                  id = R.id.ll_ads;
                  LinearLayout adsLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_ads);
                  if (adsLayout != null) {
                     id = R.id.noMediaContainer;
                     LinearLayout noMediaContainer = (LinearLayout) ViewFinder.findChildViewById(view, R.id.noMediaContainer);
                     if (noMediaContainer != null) {
                        id = R.id.openWhatsApp;
                        TextView openWhatsApp = (TextView) ViewFinder.findChildViewById(view, R.id.openWhatsApp);
                        if (openWhatsApp != null) {
                           id = R.id.rlDelete;
                           RelativeLayout deleteLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.rlDelete);
                           if (deleteLayout != null) {
                              id = R.id.statusGuide;
                              TextView statusGuide = (TextView) ViewFinder.findChildViewById(view, R.id.statusGuide);
                              if (statusGuide != null) {
                                 id = R.id.swipeRefreshLayout;
                                 SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.swipeRefreshLayout);
                                 if (swipeRefreshLayout != null) {
                                    // The layout root must be a RelativeLayout or this cast
                                    // throws.
                                    RelativeLayout root = (RelativeLayout) view;
                                    this.binding = new MediaListBinding(root, checkAll, crossBtn, deleteImage, imagesRecycler, adsLayout,
                                            noMediaContainer, openWhatsApp, deleteLayout, statusGuide, swipeRefreshLayout);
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

      // Reached only when a lookup returned null; no binding is set in that case.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Cleared on every resume, as SaveVideosCoroutine also does before saving.
      StatusSaverActivity.showAdOnResume = false;
      Log.e(this.logTag, "onResume: ");
      // The flag stays set when there is no view model yet, so a later resume tries again.
      if (this.loadPending) {
         VideosViewModel model = this.viewModel;
         if (model != null) {
            model.loadVideos(this.Y());
            this.loadPending = false;
            Log.e(this.logTag, "onResume: Load ");
         }
      }
   }

   @Override
   public final void U(View view) {
      KotlinIntrinsics.checkNotNullParameter(view, "view");
      try {
         // Setup runs only when C() is true and m() is non-null; otherwise nothing here is
         // initialized.
         if (this.C() && this.m() != null) {
            this.appVariant = new AppPrefs(this.Y());
            this.progressDialog = new ProgressDialog(this.a0());
            this.progressDialog.setMessage(this.a0().getResources().getString(R.string.loading_ad));
            Dialog dialog = this.progressDialog;
            if (dialog == null) {
               KotlinIntrinsics.throwUninitializedProperty("progressDialog");
               throw null;
            }
            // Not cancelable, so the dialog stays up until code dismisses it, for example in
            // SaveVideosCoroutine.
            dialog.setCancelable(false);
            MediaListBinding currentBinding = this.binding;
            KotlinIntrinsics.checkNotNull(currentBinding);
            TextView guideText = (TextView) currentBinding.guideText;
            AppPrefs prefs = this.appVariant;
            KotlinIntrinsics.checkNotNull(prefs);
            // Both texts are built from getWhatsAppType, so they show whichever app the
            // preferences name.
            guideText.setText("You need to watch status on " + prefs.getWhatsAppType() + " and after that the statuses will be shown here!");
            currentBinding = this.binding;
            KotlinIntrinsics.checkNotNull(currentBinding);
            TextView openAppText = (TextView) currentBinding.openAppText;
            prefs = this.appVariant;
            KotlinIntrinsics.checkNotNull(prefs);
            openAppText.setText("Go To " + prefs.getWhatsAppType());
            currentBinding = this.binding;
            KotlinIntrinsics.checkNotNull(currentBinding);
            currentBinding.openAppText.setOnClickListener(new MultiActionClickListener(this, 6));
            // A new empty list is created each time U runs and is handed to the adapter before the
            // model delivers anything.
            this.images = new ArrayList<>();
            this.adapter = new StatusVideosAdapter(this.getImages(), this);
            this.viewModel = new ViewModelProvider(this).get(VideosViewModel.class);

            // The list was created just above, so its size is 0 here and the observer and first
            // load are always set up.
            if (this.getImages().size() == 0) {
               VideosViewModel model = this.viewModel;
               if (model == null) {
                  KotlinIntrinsics.throwUninitializedProperty("model");
                  throw null;
               }
               LiveData data = model.getVideos();
               LifecycleOwner owner = this.z();
               VideoListObserver listObserver = new VideoListObserver(this);
               // The callback is wrapped in a FunctionObserver and tied to the owner from z(). It
               // is registered before the load is launched.
               data.observe(owner, new FunctionObserver(listObserver));
               // Launched on a main-dispatcher scope after viewModel is set, which
               // ModelLoadCoroutine requires.
               CoroutineLauncher.launch(ScopeFactory.create(MainDispatcherHolder.dispatcher), null, new ModelLoadCoroutine(this, null), 3);
            }

            currentBinding = this.binding;
            KotlinIntrinsics.checkNotNull(currentBinding);
            ((SwipeRefreshLayout) currentBinding.refreshLayout).setOnRefreshListener(new CallbackAdapter(this));
            this.setClickListeners();
         }
      } catch (RuntimeException e) {
         // Any RuntimeException during setup is only printed, so fields set before the failure
         // stay set and the rest stay null.
         e.printStackTrace();
      }
   }

   /**
    * Needs binding to be set. Wires the cancel, check-all and save buttons to listeners that each
    * receive this fragment.
    */
   public final void setClickListeners() {
      MediaListBinding currentBinding = this.binding;
      KotlinIntrinsics.checkNotNull(currentBinding);
      currentBinding.cancelButton.setOnClickListener(new MultiActionClickListener2(this, 6));
      currentBinding = this.binding;
      KotlinIntrinsics.checkNotNull(currentBinding);
      currentBinding.checkAllButton.setOnClickListener(new ToggleClickListener(this, 4));
      currentBinding = this.binding;
      KotlinIntrinsics.checkNotNull(currentBinding);
      currentBinding.saveButton.setOnClickListener(new NavigationClickListener(this, 5));
   }

   /**
    * Hides the selection layout and resets the interstitial flag and resume count to off and 0.
    */
   @Override
   public final void hideShowLayouts() {
      MediaListBinding currentBinding = this.binding;
      KotlinIntrinsics.checkNotNull(currentBinding);
      currentBinding.selectionLayout.setVisibility(View.GONE);
      StatusSaverActivity.showInterstitialOnResume = false;
      StatusSaverActivity.resumeCount = 0;
      Log.e(this.logTag, "hideShowLayouts: ");
   }

   /**
    * Reloads on each call with true when a view model exists; loadPending is left as it is.
    */
   @Override
   public final void i0(boolean visible) {
      super.i0(visible);
      if (visible) {
         VideosViewModel model = this.viewModel;
         if (model != null) {
            model.loadVideos(this.Y());
         }
      }
   }

   /**
    * Shows the checked icon and the selection layout, and sets the resume count to the full list
    * size whatever the selection, e.g. 5 for a 5-file list.
    */
   @Override
   public final void isArrayFilled() {
      MediaListBinding currentBinding = this.binding;
      KotlinIntrinsics.checkNotNull(currentBinding);
      currentBinding.checkAllButton.setImageResource(R.drawable.ic_baseline_check_box_24);
      currentBinding = this.binding;
      KotlinIntrinsics.checkNotNull(currentBinding);
      currentBinding.selectionLayout.setVisibility(View.VISIBLE);
      StatusSaverActivity.showInterstitialOnResume = true;
      StatusSaverActivity.resumeCount = this.getImages().size();
      Log.e(this.logTag, "isArrayFilled: ");
   }

   /**
    * Mirror of isArrayFilled: blank icon, hidden layout, flag off and count 0.
    */
   @Override
   public final void isArrayEmpty() {
      MediaListBinding currentBinding = this.binding;
      KotlinIntrinsics.checkNotNull(currentBinding);
      currentBinding.checkAllButton.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24);
      currentBinding = this.binding;
      KotlinIntrinsics.checkNotNull(currentBinding);
      currentBinding.selectionLayout.setVisibility(View.GONE);
      StatusSaverActivity.showInterstitialOnResume = false;
      StatusSaverActivity.resumeCount = 0;
      Log.e(this.logTag, "isArrayEmpty: ");
   }

   /**
    * Unlike isArrayFilled, the count is the selectedCount passed in, e.g. 2, and the icon stays
    * blank while the layout is shown.
    */
   @Override
   public final void isArrayOther(int selectedCount) {
      StatusSaverActivity.showInterstitialOnResume = true;
      StatusSaverActivity.resumeCount = selectedCount;
      MediaListBinding currentBinding = this.binding;
      KotlinIntrinsics.checkNotNull(currentBinding);
      currentBinding.checkAllButton.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24);
      currentBinding = this.binding;
      KotlinIntrinsics.checkNotNull(currentBinding);
      currentBinding.selectionLayout.setVisibility(View.VISIBLE);
      Log.e(this.logTag, "isArrayOther: ");
   }

   /**
    * Checks that the package is installed, then launches it through its launch intent if it has
    * one.
    */
   public final void openWhatsApp(String packageName) {
      Context context = this.m();
      PackageManager packageManager;
      if (context != null) {
         packageManager = context.getPackageManager();
      } else {
         packageManager = null;
      }

      // Throws when m() is null, before any lookup is made.
      KotlinIntrinsics.checkNotNull(packageManager);
      boolean installed = true;

      try {
         // Only whether the call throws is used.
         packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
      } catch (PackageManager.NameNotFoundException e) {
         installed = false;
      }

      if (installed) {
         // The check uses the package manager from m(), but the launch uses the one from Y().
         Intent launchIntent = this.Y().getPackageManager().getLaunchIntentForPackage(packageName);
         // An installed package with no launch intent does nothing and shows no toast.
         if (launchIntent != null) {
            this.startActivity(launchIntent);
         }
      } else {
         // The same message is shown whichever package name was passed.
         Toast.makeText(this.m(), "Whats app not installed on your device", Toast.LENGTH_SHORT).show();
      }
   }

   public VideosFragment() {
      this.logTag = "VideosFragment";
   }

   /**
    * Throws the uninitialized-property error naming "imagesArr" until U has set the list.
    */
   public final ArrayList<MediaFile> getImages() {
      ArrayList<MediaFile> list = this.images;
      if (list == null) {
         KotlinIntrinsics.throwUninitializedProperty("imagesArr");
         throw null;
      }
      return list;
   }

}
