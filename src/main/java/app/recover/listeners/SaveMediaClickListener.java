/*
 * Saves the media file shown by SaveMediaActivity into a save folder, then resumes the activity's
 * video view if it has one. When the remote flag show_IAP_save_status is on and the user has not
 * purchased, a purchase dialog is shown, but the save still runs. The copy method depends on the
 * SDK level, and caught exceptions on either path are printed or logged rather than shown to the
 * user.
 */
package app.recover.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import app.billing.AppPrefs;
import app.billing.IapHelper;
import app.recover.observer.PreferenceHelper;

import storage.FileSaver;

import com.app.recover.activities.SaveMediaActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class SaveMediaClickListener implements View.OnClickListener {

    public final SaveMediaActivity activity;
    public final AppPrefs pref;

    public SaveMediaClickListener(AppPrefs prefs, SaveMediaActivity activity) {
        this.activity = activity;
        this.pref = prefs;

    }
    @Override
    public final void onClick(View v) {
        final SaveMediaActivity this_ = activity;
        AppPrefs prefs = pref;
        Intrinsics.checkNotNullParameter(prefs, "$pref");
        Intrinsics.checkNotNullParameter(this_, "this$0");
        if (IapHelper.getRemoteBoolean("show_IAP_save_status")) {
            if (!prefs.isAppInPurchase()){

                IapHelper.showIapDialog(this_, "save_status");
            }
        }
        // Up to Android 10 the file is copied directly; newer versions go through FileSaver
        if (Build.VERSION.SDK_INT <= 29){
            try {
                PreferenceHelper fileHelper = this_.fileHelper;
                if (fileHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileHelper");
                    throw null;
                }
                // If the folder cannot be used, onClick returns here and skips the video resume at
                // the end.
                if (!fileHelper.canSave()) {
                    Log.e("SaveMediaTag", "Directory Not Created");
                    return;
                }
                String completePath = this_.completePath;
                if (completePath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("completePath");
                    throw null;
                }
                File sourceLocation = new File(completePath);
                File targetLocation;
                PreferenceHelper.Companion config = PreferenceHelper.Companion;
                // The static flag on PreferenceHelper picks getSaveDir() when it is set and
                // getAltSaveDir() otherwise; the file name is the same either way.
                if (!PreferenceHelper.isWhatsApp) {
                    File directory = config.getAltSaveDir();
                    String fileName = this_.fileName;
                    if (fileName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fileName");
                        throw null;
                    }
                    targetLocation = new File(directory, fileName);
                } else {
                    File directory = config.getSaveDir();
                    String fileName = this_.fileName;
                    if (fileName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fileName");
                        throw null;
                    }
                    targetLocation = new File(directory, fileName);
                }
                // A missing source file is skipped with no message. Try-with-resources closes both
                // channels even if the transfer throws, and FileOutputStream replaces any existing
                // file of the same name.
                if (sourceLocation.exists()) {
                    try (FileChannel in = (new FileInputStream(sourceLocation)).getChannel();
                         FileChannel out = (new FileOutputStream(targetLocation)).getChannel()) {
                        in.transferTo(0L, in.size(), out);
                    }

                    Toast.makeText(this_, "File Saved", Toast.LENGTH_SHORT).show();
                    // The scan broadcast asks the media scanner to index the new file so that it
                    // appears in media apps.
                    Uri uri = Uri.fromFile(targetLocation);
                    Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
                    this_.sendBroadcast(mediaScanIntent);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                Log.e("Save", "" + e.getMessage());
                e.printStackTrace();
            }
        }else {
            try {
                AppPrefs pref1 = this_.prefs;
                if (pref1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pref1");
                    throw null;
                }

                String type = pref1.getWhatsAppType();
                // Any value other than the compared literal, including null, becomes Business, so
                // FileSaver receives one of only two type strings.
                if (!Intrinsics.areEqual(type, "WhatsApp")) {
                    type = "Business";
                }

                FileSaver saver = FileSaver.INSTANCE;
                String completePath = this_.completePath;
                if (completePath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("completePath");
                    throw null;
                }
                saver.save(this_, completePath, type);
                // The toast appears whenever save returns without throwing.
                Toast.makeText(this_, "File Saved", Toast.LENGTH_SHORT).show();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

        VideoView videoView = this_.videoView;
        // Reached on both paths unless the folder check returned early.
        if (videoView != null) {
            videoView.resume();
        }
    }



}
