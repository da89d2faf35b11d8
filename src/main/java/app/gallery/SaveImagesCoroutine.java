/*
 * Saves each marked image of an ImagesFragment while a progress dialog is shown. The loop counts
 * every item in progressCounter, which it shares with whoever built the block, and dismisses
 * fragment.progressDialog once that count reaches the list size. On API levels above 29 each file
 * goes to FileSaver with a WhatsApp or Business label; up to 29 it is copied with FileChannel into
 * one of two PreferenceHelper directories. A failure dismisses the dialog, and on the channel path
 * also clicks crossBtn; the loop then moves on.
 */
package app.gallery;

import android.app.Dialog;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import app.billing.AppPrefs;
import com.app.recover.activities.StatusSaverActivity;
import app.recover.models.MediaFile;
import app.recover.observer.PreferenceHelper;

import callbacks.BiTaskCallback;
import closeables.CloseHelper;
import lambdas.DebugInfo;
import lambdas.SuspendBlock;
import continuation.ContinuationHandle;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.FragmentImagesBinding;
import lambdas.IntHolder;
import lang.UnitResult;
import results.ResultHelper;
import storage.FileSaver;

import runtime.KotlinIntrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

/**
 * invoke and create both build new instances over the same fragment and counter, so every copy
 * advances one shared count.
 */
@DebugInfo(c = "com.app.recover.fragments.ImagesFragment$saveData$1",
        f = "ImagesFragment.kt", l = {},
        m = "invokeSuspend")
public final class SaveImagesCoroutine extends SuspendBlock implements BiTaskCallback {
    public final ImagesFragment fragment;
    public final IntHolder progressCounter;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored. The block runs at once with UnitResult as its input and
        // obj2 as its continuation.
        ContinuationHandle continuation = (ContinuationHandle) obj2;
        return new SaveImagesCoroutine(fragment, progressCounter, continuation).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final ContinuationHandle<UnitResult> create(Object obj, ContinuationHandle<?> completion) {
        // The value passed in is ignored; only the completion handle is kept.
        return (ContinuationHandle<UnitResult>) (ContinuationHandle) new SaveImagesCoroutine(fragment, progressCounter, (ContinuationHandle) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultHelper.throwOnFailure(obj);
            StatusSaverActivity.showAdOnResume = false;
            for (MediaFile mediaFile : fragment.getImagesArr()) {
                // The counter grows for every item, marked or not, so the end check below measures
                // progress through the whole list.
                progressCounter.element++;
                if (mediaFile.marked) {
                    // SDK_INT above 29 means Android 11 (API 30) and later.
                    if (Build.VERSION.SDK_INT > 29) {
                        try {
                            // The label is "Business" for any other type, null included, since
                            // areEqual(null, "WhatsApp") is false.
                            String type = "WhatsApp";
                            AppPrefs appprefs = fragment.targetApp;
                            KotlinIntrinsics.checkNotNull(appprefs);
                            if (!KotlinIntrinsics.areEqual(appprefs.getWhatsAppType(), "WhatsApp")) {
                                type = "Business";
                            }
                            String fileName = mediaFile.path;
                            FileSaver.INSTANCE.save(fragment.a0(), fileName, type);
                        } catch (RuntimeException e10) {
                            Dialog progressDialog = fragment.progressDialog;
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            } else {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("progressDialog");
                                throw null;
                            }
                            e10.printStackTrace();
                        }
                    } else {
                        // IOException (a missing folder, a full disk) is handled first; any RuntimeException, also from that handler, falls to the outer catch
                        try {
                            try {
                                PreferenceHelper preferenceHelper = fragment.pref;
                                KotlinIntrinsics.checkNotNull(preferenceHelper);
                                // When canSave is false the whole block returns at once. Later
                                // files, bound for the same folder, are skipped and the progress
                                // dialog is dismissed.
                                if (!preferenceHelper.canSave()) {
                                    fragment.progressDialog.dismiss();
                                    return UnitResult.INSTANCE;
                                }
                                File file2 = new File(String.valueOf(mediaFile.path));
                                PreferenceHelper.Companion companion = PreferenceHelper.Companion;
                                // isWhatsApp chooses between the two save directories. The name
                                // is kept, so a same-named file there is overwritten. A null path
                                // or name becomes the text "null".
                                File file = !PreferenceHelper.isWhatsApp
                                        ? new File(companion.getAltSaveDir(), String.valueOf(mediaFile.name))
                                        : new File(companion.getSaveDir(), String.valueOf(mediaFile.name));
                                // A missing source is skipped: nothing is copied, no toast is
                                // shown and crossBtn is not clicked, though the item was still
                                // counted.
                                if (file2.exists()) {
                                    FileChannel channel = new FileInputStream(file2).getChannel();
                                    try {
                                        // FileOutputStream creates the target file or truncates an
                                        // existing one before the copy.
                                        FileChannel fileChannel = new FileOutputStream(file).getChannel();
                                        try {
                                            // Asks for the whole source, from position 0 for
                                            // channel.size() bytes, in one transferTo call.
                                            channel.transferTo(0L, channel.size(), fileChannel);
                                        } catch (Throwable th) {
                                            // closeFinally is given the pending Throwable and the
                                            // Throwable is rethrown. The output channel is closed
                                            // before the input channel on both the normal and the
                                            // failing path.
                                            CloseHelper.closeFinally(fileChannel, th);
                                            throw th;
                                        }
                                        CloseHelper.closeFinally(fileChannel, null);
                                    } catch (Throwable th2) {
                                        CloseHelper.closeFinally(channel, th2);
                                        throw th2;
                                    }
                                    CloseHelper.closeFinally(channel, null);
                                    Toast.makeText(fragment.a0(), "File Saved", Toast.LENGTH_SHORT).show();
                                    FragmentImagesBinding binding1 = fragment.binding;
                                    KotlinIntrinsics.checkNotNull(binding1);
                                    // crossBtn is clicked after every successful copy, so
                                    // several marked files click it several times.
                                    binding1.crossBtn.performClick();
                                }
                            } catch (IOException e11) {
                                // An IOException dismisses the dialog, clicks crossBtn and is
                                // printed; then the loop goes on to the end check and the next
                                // item.
                                Dialog progressDialog2 = fragment.progressDialog;
                                if (progressDialog2 != null) {
                                    progressDialog2.dismiss();
                                    FragmentImagesBinding binding = fragment.binding;
                                    KotlinIntrinsics.checkNotNull(binding);
                                    binding.crossBtn.performClick();
                                    e11.printStackTrace();
                                } else {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("progressDialog");
                                    throw null;
                                }
                            }
                        } catch (RuntimeException e10) {
                            Dialog progressDialog4 = fragment.progressDialog;
                            if (progressDialog4 != null) {
                                progressDialog4.dismiss();
                                FragmentImagesBinding binding2 = fragment.binding;
                                KotlinIntrinsics.checkNotNull(binding2);
                                binding2.crossBtn.performClick();
                                // "" + getMessage() gives the text "null" when the exception has
                                // no message.
                                Log.e("Save", "" + e10.getMessage());
                                e10.printStackTrace();
                            } else {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("progressDialog");
                                throw null;
                            }
                        }
                    }
                }
                // Checked after each item. Example: with 3 items and a counter starting at 0, the
                // counts 1 and 2 pass and 3 ≥ 3 dismisses the dialog. An empty list never enters
                // the loop, so the dialog is not dismissed here.
                if (progressCounter.element >= fragment.getImagesArr().size()) {
                    Dialog progressDialog5 = fragment.progressDialog;
                    if (progressDialog5 != null) {
                        progressDialog5.dismiss();
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        throw null;
                    }
                }
            }
            return UnitResult.INSTANCE;
        } catch (Throwable undeclared) {
            // Any Throwable, checked exceptions included, leaves unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    public SaveImagesCoroutine(ImagesFragment imagesFragment, IntHolder intRef, ContinuationHandle<? super SaveImagesCoroutine> continuation) {
        // fragment and the counter are stored as given, so the caller's IntHolder is the one this
        // block changes.
        super(2, (ContinuationHandle) continuation);
        this.fragment = imagesFragment;
        this.progressCounter = intRef;
    }

    // Passes checked exceptions on unchanged, as Kotlin code does
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is never checked at run time and the original Throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
