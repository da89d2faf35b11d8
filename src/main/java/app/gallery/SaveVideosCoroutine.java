/*
 * Saves every marked MediaFile in the fragment's list to a per-app save folder, then dismisses the
 * fragment's progress dialog once the shared counter reaches the list size. It walks the list from
 * getImages and bumps the counter for each file, marked or not, but saves only marked ones through
 * FileSaver. The folder name and what follows a successful save depend on the SDK level. A failed
 * save dismisses the dialog and clicks the cancel button. invoke runs the body at once on a fresh
 * instance that shares the same counter.
 */
package app.gallery;

import android.app.Dialog;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import app.billing.AppPrefs;
import lang.UnitResult;
import app.recover.models.MediaFile;
import app.recover.observer.PreferenceHelper;

import com.app.recover.activities.StatusSaverActivity;

import continuation.ContinuationHandle;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.MediaListBinding;

import functions.BinaryFunction;

import runtime.KotlinIntrinsics;

import lambdas.DebugInfo;
import lambdas.SuspendBlock;

import results.ResultChecks;

import runtime.IntHolder;

import storage.FileSaver;


@DebugInfo(c = "com.app.recover.fragments.VideosFragment$saveData$1",
   f = "VideosFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveVideosCoroutine extends SuspendBlock implements BinaryFunction {
   public final VideosFragment fragment;
   // The counter is created by InitDeleteCoroutine, and create and invoke pass the same holder on,
   // so every copy adds to one count.
   public final IntHolder counter;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SaveVideosCoroutine coroutine = new SaveVideosCoroutine(this.fragment, this.counter, (ContinuationHandle) continuation);
      UnitResult unit = UnitResult.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwOnFailure(result);
      // Cleared before any file work; onResume in VideosFragment clears the same static flag.
      StatusSaverActivity.showAdOnResume = false;
      Iterable<MediaFile> files = this.fragment.getImages();
      IntHolder savedCounter = this.counter;
      VideosFragment target = this.fragment;

      for (MediaFile file : files) {
         // Counted before the marked check, so unmarked files also move the count toward the list
         // size.
         savedCounter.value++;
         if (file.marked) {
            Throwable error = null;
            // SDK 29 and below take the folder from PreferenceHelper.isWhatsApp, then toast and
            // click cancel after each saved file. Newer levels take the folder from the app
            // preferences and do neither on success.
            if (Build.VERSION.SDK_INT <= 29) {
               // As on the images tab: the file keeps its name in the current app's save folder,
               // which FileSaver creates; a folder it can't create fails into the catch below.
               try {
                  FileSaver.INSTANCE.save(target.a0(), file.path, PreferenceHelper.isWhatsApp ? "WhatsApp" : "Business");
                  Toast.makeText(target.a0(), "File Saved", Toast.LENGTH_SHORT).show();
                  target.binding.cancelButton.performClick();
               } catch (RuntimeException e) {
                  // Only RuntimeException is caught. The dialog is dismissed and cancel is clicked
                  // at once, and the loop then goes on with the remaining files.
                  error = e;
                  Dialog dialog = target.progressDialog;
                  if (dialog == null) {
                     KotlinIntrinsics.throwUninitializedProperty("progressDialog");
                     throw null;
                  }
                  dialog.dismiss();
                  MediaListBinding binding = target.binding;
                  KotlinIntrinsics.checkNotNull(binding);
                  binding.cancelButton.performClick();
                  Log.e("Save", "" + error.getMessage());
               }
            } else {
               try {
                  AppPrefs prefs = target.appVariant;
                  KotlinIntrinsics.checkNotNull(prefs);
                  // Anything other than exactly "WhatsApp" from getWhatsAppType, including null,
                  // picks the "Business" folder.
                  String folder = KotlinIntrinsics.areEqual(prefs.getWhatsAppType(), "WhatsApp") ? "WhatsApp" : "Business";
                  FileSaver.INSTANCE.save(target.a0(), file.path, folder);
               } catch (RuntimeException e) {
                  error = e;
                  Dialog dialog = target.progressDialog;
                  if (dialog == null) {
                     KotlinIntrinsics.throwUninitializedProperty("progressDialog");
                     throw null;
                  }
                  dialog.dismiss();
                  MediaListBinding binding = target.binding;
                  KotlinIntrinsics.checkNotNull(binding);
                  binding.cancelButton.performClick();
               }
            }

            if (error != null) {
               error.printStackTrace();
            }
         }

         // Checked after every file against the current list size. With the counter starting at 0
         // and 3 files, it reads 1, 2, 3, and the dialog is dismissed on the third.
         if (savedCounter.value >= target.getImages().size()) {
            Dialog dialog = target.progressDialog;
            if (dialog == null) {
               KotlinIntrinsics.throwUninitializedProperty("progressDialog");
               throw null;
            }
            dialog.dismiss();
         }
      }

      return UnitResult.INSTANCE;
   }

   public SaveVideosCoroutine(VideosFragment fragment, IntHolder counter, ContinuationHandle<? super SaveVideosCoroutine> continuation) {
      super(2, (ContinuationHandle) continuation);
      this.fragment = fragment;
      this.counter = counter;
   }

   @Override
   public final ContinuationHandle<UnitResult> create(Object value, ContinuationHandle<?> continuation) {
      return (ContinuationHandle<UnitResult>) (ContinuationHandle) new SaveVideosCoroutine(this.fragment, this.counter, (ContinuationHandle) continuation);
   }

}
