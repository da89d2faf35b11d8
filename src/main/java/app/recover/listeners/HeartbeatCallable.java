/*
 * Runs one of two jobs chosen by kind: kind 0 resumes LoadingActivity's flow, and any other kind
 * turns the stored heartbeat entries into a compact string. The second path reads the entries
 * while holding the controller's lock and builds a JSON object with one item per entry plus a
 * version tag. It then gzips that JSON and Base64-encodes the result in one streaming pass.
 */
package app.recover.listeners;

import android.util.Base64OutputStream;

import com.app.recover.activities.LoadingActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatCallable implements Callable {
    public final int kind;
    public final Object source;

    public HeartbeatCallable(Object source, int kind) {

        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() throws IOException, JSONException {

        switch (this.kind) {
            case 0:
                LoadingActivity loadingActivity = (LoadingActivity) this.source;
                loadingActivity.continueFlow();
                return null;
            default:
                sa.d_2 controller = (sa.d_2) this.source;
                // Holding the controller's monitor keeps the read of the entries and the
                // storage.b() call together, relative to other code that synchronizes on the same
                // controller.
                synchronized (controller) {
                    sa.h_2 storage = controller.a.get();
                    // c() must return an ArrayList, because the loop below casts the list to one.
                    List<sa.i_2> results = storage.c();
                    // Called only after the list has been taken, so the entries serialised below
                    // are the ones read just before.
                    storage.b();
                    JSONArray heartbeats = new JSONArray();
                    int index = 0;
                    while (true) {
                        ArrayList resultList = (ArrayList) results;
                        if (index >= resultList.size()) {
                            break;
                        }
                        sa.i_2 result = (sa.i_2) resultList.get(index);
                        JSONObject entry = new JSONObject();
                        // Each entry becomes {"agent": b(), "dates": [a()...]}; two stored entries
                        // give a heartbeats array of two such objects.
                        entry.put("agent", result.b());
                        entry.put("dates", new JSONArray(result.a()));
                        heartbeats.put(entry);
                        index++;
                    }
                    // The payload has the form {"heartbeats":[...],"version":"2"}, with the
                    // version stored as a string.
                    JSONObject payload = new JSONObject();
                    payload.put("heartbeats", heartbeats);
                    payload.put("version", "2");
                    // Gzip the JSON and encode it as Base64
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    // Flags 11 combine NO_PADDING, NO_WRAP and URL_SAFE, so the output is a single
                    // line that uses - and _ and has no trailing =.
                    Base64OutputStream base64Stream = new Base64OutputStream(byteStream, 11);
                    try {
                        GZIPOutputStream gzipStream = new GZIPOutputStream(base64Stream);
                        try {
                            // The JSON text is written as UTF-8 and passes through the gzip stream
                            // first, so byteStream receives Base64 of compressed data.
                            gzipStream.write(payload.toString().getBytes("UTF-8"));
                        } catch (Throwable th) {
                            try {
                                // On a failed write the stream is still closed, and any close
                                // error is attached as suppressed so the original exception is the
                                // one thrown.
                                gzipStream.close();
                            } catch (Throwable closeError) {
                                th.addSuppressed(closeError);
                            }
                            throw th;
                        }
                        // Closing the gzip stream writes its trailer; without it the Base64 text
                        // would hold an incomplete gzip member.
                        gzipStream.close();
                    } catch (Throwable th) {
                        try {
                            base64Stream.close();
                        } catch (Throwable closeError) {
                            th.addSuppressed(closeError);
                        }
                        throw th;
                    }
                    // Closing the Base64 stream flushes its last characters, so byteStream is read
                    // only after this.
                    base64Stream.close();
                    return byteStream.toString("UTF-8");
                }
        }
    }
}
