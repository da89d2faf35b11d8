/*
 * Runs one of two jobs chosen by kind. Kind 0 shows PremiumActivity's loading ad. Any other kind
 * reads a JSON file from app-private storage while holding the store's lock and converts it with
 * fb.e_2.a.
 */
package app.recover.listeners;

import com.app.recover.activities.PremiumActivity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReadFileCallable implements Callable {
    public final int kind;
    public final Object source;

    public ReadFileCallable(Object source, int kind) {

        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() throws IOException {

        switch (this.kind) {
            case 0:
                PremiumActivity premiumActivity = (PremiumActivity) this.source;
                premiumActivity.showLoadingAd();
                return null;
            default:
                fb.n_2 store = (fb.n_2) this.source;
                synchronized (store) {
                    // A missing or malformed file yields null
                    FileInputStream inputStream = null;
                    try {
                        // store.a supplies openFileInput and store.b gives the file name.
                        inputStream = store.a.openFileInput(store.b);
                        int available = inputStream.available();
                        // The buffer is sized from available() and filled with a single read of
                        // that many bytes.
                        byte[] bytes = new byte[available];
                        inputStream.read(bytes, 0, available);
                        // An empty file gives an empty string, which JSONObject rejects, so the
                        // result is null.
                        return fb.e_2.a(new JSONObject(new String(bytes, "UTF-8")));
                    } catch (JSONException | FileNotFoundException e) {
                        // Only a missing file or invalid JSON gives null; other IOExceptions from
                        // reading propagate after the finally block closes the stream.
                        return null;
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                }
        }
    }
}
