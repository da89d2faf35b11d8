/*
 * Receives the statuses list from the view model and rebuilds GalleryFragment's grid from it. The
 * list is copied into fragment.images in place and a fresh two-span vertical staggered layout is
 * set. Then either the empty-state container is shown, or a new ImagesAdapter over images is
 * attached and the container hidden. Last, the refresh spinner is stopped, and the method returns
 * UnitResult.INSTANCE when it gets that far.
 */
package app.gallery;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import runtime.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.List;

import app.recover.models.MediaFile;
import adapters.ImagesAdapter;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.SelectAllBinding;
import callbacks.TaskCallback;
import lambdas.BaseLambda;
import lang.UnitResult;

public final class ImagesLoadObserver extends BaseLambda implements TaskCallback {
    public final GalleryFragment fragment;

    public ImagesLoadObserver(GalleryFragment galleryFragment) {
        super(1);
        this.fragment = galleryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // obj must be a List; a null value throws at size.
        Log.e(this.fragment.tag, "inIt: " + list.size());
        ArrayList<MediaFile> arrayList = this.fragment.images;
        if (arrayList == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("imagesArr");
            throw null;
        }
        // Clearing and then adding keeps the same list object, so any holder of fragment.images
        // sees the new contents.
        arrayList.clear();
        ArrayList<MediaFile> arrayList2 = this.fragment.images;
        if (arrayList2 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("imagesArr");
            throw null;
        }
        arrayList2.addAll(list);
        GalleryFragment galleryFragment = this.fragment;
        // This is the same list that is handed to the new adapter below.
        ArrayList<MediaFile> arrayList3 = galleryFragment.images;
        if (arrayList3 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("imagesArr");
            throw null;
        }
        try {
            SelectAllBinding selectAllBinding = galleryFragment.binding;
            KotlinIntrinsics.checkNotNull(selectAllBinding);
            // The second argument 1 is StaggeredGridLayoutManager.VERTICAL. A new layout manager
            // replaces the old one on every update.
            selectAllBinding.imagesRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
            ArrayList<MediaFile> arrayList4 = galleryFragment.images;
            if (arrayList4 == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("imagesArr");
                throw null;
            }
            // With no items only the empty container is shown; the recycler keeps whatever adapter
            // it had before.
            if (arrayList4.size() == 0) {
                SelectAllBinding selectAllBinding2 = galleryFragment.binding;
                KotlinIntrinsics.checkNotNull(selectAllBinding2);
                selectAllBinding2.noMediaContainer.setVisibility(View.VISIBLE);
            } else {
                // A new adapter is built on every non-empty update, with the fragment passed as
                // its second argument.
                galleryFragment.imagesAdapter = new ImagesAdapter(arrayList3, galleryFragment);
                SelectAllBinding selectAllBinding3 = galleryFragment.binding;
                KotlinIntrinsics.checkNotNull(selectAllBinding3);
                RecyclerView recyclerView = selectAllBinding3.imagesRecycler;
                ImagesAdapter imagesAdapter = galleryFragment.imagesAdapter;
                if (imagesAdapter != null) {
                    recyclerView.setAdapter(imagesAdapter);
                    SelectAllBinding selectAllBinding4 = galleryFragment.binding;
                    KotlinIntrinsics.checkNotNull(selectAllBinding4);
                    selectAllBinding4.noMediaContainer.setVisibility(View.GONE);
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("imagesAdapter");
                    throw null;
                }
            }
            SelectAllBinding selectAllBinding5 = galleryFragment.binding;
            KotlinIntrinsics.checkNotNull(selectAllBinding5);
            // The spinner is stopped on both the empty and the non-empty branch.
            selectAllBinding5.swipeRefresh.setRefreshing(false);
        } catch (RuntimeException e10) {
            // A RuntimeException in these view steps is printed and the steps after it are
            // skipped, so the spinner may keep running.
            e10.printStackTrace();
        }
        return UnitResult.INSTANCE;
    }
}
