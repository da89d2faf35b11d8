/*
 * Watches a folder tree and saves copies or records of files that leave it. startWatching walks
 * the tree in a background task and starts one SubdirectoryObserver per directory, and each of
 * those forwards its events to onEvent with the full path. onEvent only logs modify and create
 * events. A move-to event launches OnEventCoroutine, which copies the file into app storage, and a
 * delete event launches DeletedFileHandler, which records its media kind. The observers list is
 * shared by startWatching and stopWatching.
 */
package app.recover.observer;

import android.content.Context;
import android.os.Build;
import android.os.FileObserver;
import android.util.Log;

import storage.FileSaver;

import com.app.recover.activities.TechNotificationListener;

import e7.dl;
import kotlin.jvm.internal.Intrinsics;

import ic.p_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import sc.c0_2;
import sc.p0_2;

public final class RecursiveFileObserver extends FileObserver {
    public final Context context;
    public final String path;
    /**
     * Created fresh by each startWatching call and filled by its background task, so stopWatching
     * needs startWatching to have run first.
     */
    public ArrayList observers;
    /**
     * 4095 is FileObserver.ALL_EVENTS; each SubdirectoryObserver is registered with it.
     */
    public final int mask;
    /**
     * Every task that onEvent and startWatching launch through dl.e runs in this one scope.
     */
    public final xc.d_2 scope;
    public final String tag;


    public RecursiveFileObserver(Context context, String path) {
        // The path and mask go to FileObserver, but startWatching is overridden without calling
        // super. The root is therefore watched only by the SubdirectoryObserver created for it.
        super(path, 4095);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.path = path;
        this.mask = 4095;
        this.scope = (xc.d_2) c0_2.a(p0_2.b);
        this.tag = "recursive";
    }

    @Override
    public final void onEvent(int event, String path) {
        // These are FileObserver constants: 2 MODIFY, 128 MOVED_TO, 256 CREATE, 512 DELETE. Other
        // events do nothing, and a newly created subdirectory gets no observer of its own here.
        switch (event) {
            case 2:
                Log.i(tag, "MODIFY: " + path);
                break;
            case 128:
                // The copy work runs off the observer thread; path is already joined with its
                // directory by SubdirectoryObserver.
                dl.e(scope, null, new OnEventCoroutine(path, null), 3);
                break;
            case 256:
                Log.i(tag, "CREATE: " + path);
                break;
            case 512:
                dl.e(scope, null, new app.recover.observer.DeletedFileHandler(path, this, null), 3);
                break;
        }
    }

    @Override
    public final void startWatching() {
        // The list is reset before the task launches, so the task always adds to an empty list.
        observers = new ArrayList();
        dl.e(scope, null, new StartWatchingCoroutine(null), 3);
    }

    @Override
    public final void stopWatching() {
        // Only the subdirectory observers are stopped; clearing the list afterwards leaves nothing
        // for a repeated stop.
        Iterator iterator = observers.iterator();

        while (iterator.hasNext()) {
            SubdirectoryObserver observer = (SubdirectoryObserver) iterator.next();
            observer.stopWatching();
            Log.e(tag, "stop Watching ");
        }

        observers.clear();
    }

    @dc.e_2(
            c = "com.app.recover.classes.RecursiveFileObserver$onEvent$1",
            f = "RecursiveFileObserver.kt",
            l = {},
            m = "invokeSuspend"
    )
    final class OnEventCoroutine extends dc.h_2 implements p_2 {
        private final String filePath;

        @Override
        public final bc.d_2<yb.i_2> m(Object value, bc.d_2<?> completion) {
            // Copies filePath into a new instance; g calls this and then runs o on the copy.
            return (bc.d_2<yb.i_2>) (bc.d_2) new OnEventCoroutine(filePath, completion);
        }

        @Override
        public final Object g(Object p1, Object p2) {
            return ((OnEventCoroutine) this.m(p1, (bc.d_2) p2)).o(yb.i_2.a);
        }

        @Override
        public final Object o(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            Log.i(RecursiveFileObserver.this.tag, "MOVE TO: " + filePath);
            // Above API 29 the file is reached through a storage access framework document URI
            // instead of a File path; at 29 and below it is copied with plain streams.
            if (Build.VERSION.SDK_INT > 29) {
                String exception;
                // The watched root decides both the URI prefix and the save folder name.
                if (!RecursiveFileObserver.this.path.contains("WhatsApp Business")) {
                    try {
                        // If the path does not contain the root plus "/", index 1 of the split
                        // throws ArrayIndexOutOfBoundsException, which the RuntimeException catch
                        // below logs.
                        String eventPath = filePath;
                        Intrinsics.checkNotNull(eventPath);
                        // Turn the media-relative path into a document URI of the storage access framework
                        String spaceReplace = StringsKt.replace(((String[]) StringsKt.split(eventPath, new String[]{RecursiveFileObserver.this.path + "/"}, false, 0).toArray(new String[0]))[1], " ", "%20", false);
                        // Take root "/r/Media" and event path "/r/Media/Sub A/IMG 1.jpg".
                        // Splitting on "/r/Media/" gives ["", "Sub A/IMG 1.jpg"], and spaces
                        // become "Sub%20A/IMG%201.jpg". The next step turns slashes into
                        // "Sub%20A%2FIMG%201.jpg". Only spaces and slashes are encoded.
                        Pattern nativePattern = Pattern.compile("/");
                        Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(pattern)");
                        String encodedPath = nativePattern.matcher(spaceReplace).replaceAll("%2F");
                        Intrinsics.checkNotNullExpressionValue(encodedPath, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                        // The prefix is fixed, so only the part of filePath below the watched root
                        // reaches the URI.
                        String contentUri = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F" + encodedPath;
                        Log.i("RecursiveFileObserver", "onEvent:  Final Path  :" + contentUri);
                        String[] parts = (String[]) StringsKt.split(filePath, new String[]{"/"}, false, 0).toArray(new String[0]);
                        // The last path segment becomes the saved file's name.
                        String fileNameWithTimeStamp = parts[parts.length - 1];
                        // The prefix holds no ".Statuses", so checking the built URI amounts to
                        // checking the relative part.
                        if (!StringsKt.contains(contentUri, ".Statuses", false)) {
                            // The final argument names the save subfolder: "Deleted" here and
                            // "DeletedBusiness" in the other branch.
                            FileSaver.INSTANCE.saveFile(RecursiveFileObserver.this.context, contentUri, fileNameWithTimeStamp, "Deleted");
                        }
                    } catch (RuntimeException e) {
                        exception = e.getMessage();
                        Log.i("RecursiveFileObserver", "Exception :" + exception);
                    }
                } else {
                    try {
                        String eventPath = filePath;
                        Intrinsics.checkNotNull(eventPath);
                        String spaceReplace = StringsKt.replace(((String[]) StringsKt.split(eventPath, new String[]{RecursiveFileObserver.this.path + "/"}, false, 0).toArray(new String[0]))[1], " ", "%20", false);
                        Pattern nativePattern1 = Pattern.compile("/");
                        Intrinsics.checkNotNullExpressionValue(nativePattern1, "compile(pattern)");
                        String encodedPath = nativePattern1.matcher(spaceReplace).replaceAll("%2F");
                        Intrinsics.checkNotNullExpressionValue(encodedPath, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                        // Same steps as above with the other prefix; the URI is not logged in this
                        // branch.
                        String contentUri = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F" + encodedPath;

                        String[] parts = (String[]) StringsKt.split(filePath, new String[]{"/"}, false, 0).toArray(new String[0]);
                        String fileNameWithTimeStamp = parts[parts.length - 1];
                        if (!StringsKt.contains(contentUri, ".Statuses", false)) {
                            FileSaver.INSTANCE.saveFile(RecursiveFileObserver.this.context, contentUri, fileNameWithTimeStamp, "DeletedBusiness");
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        exception = e.getMessage();
                        Log.i("RecursiveFileObserver", "Exception :" + exception);
                    }
                }
            } else {
                // At API 29 and below the file is read straight from filePath.
                String inputFolderPath = filePath;
                Intrinsics.checkNotNull(inputFolderPath);
                String[] parts = (String[]) StringsKt.split(inputFolderPath, new String[]{"/"}, false, 0).toArray(new String[0]);
                String fileName = parts[parts.length - 1];
                File sourceFile = new File(filePath);
                File dest;
                File externalFilesDir;
                // The subfolder is chosen by the static TechNotificationListener.isWhatsApp flag,
                // not by the watched root as in the branch above.
                if (TechNotificationListener.isWhatsApp) {
                    externalFilesDir = RecursiveFileObserver.this.context.getExternalFilesDir("/RecoverDeleted");
                    Intrinsics.checkNotNull(externalFilesDir);
                    dest = new File(externalFilesDir.getAbsolutePath() + "/Deleted/" + fileName);
                } else {
                    externalFilesDir = RecursiveFileObserver.this.context.getExternalFilesDir("/RecoverDeleted");
                    Intrinsics.checkNotNull(externalFilesDir);
                    dest = new File(externalFilesDir.getAbsolutePath() + "/DeletedBusiness/" + fileName);
                }

                if (!StringsKt.contains(filePath, ".Statuses", false)) {
                    try {
                        // If the source is already gone or the target folder does not exist, the
                        // FileNotFoundException lands in the catch below and nothing is copied.
                        FileInputStream source = new FileInputStream(sourceFile);
                        FileOutputStream destination = new FileOutputStream(dest);
                        byte[] buffer = new byte[1024];

                        int read;
                        // Copies in 1024-byte chunks until read returns -1 at end of stream.
                        while ((read = source.read(buffer)) > 0) {
                            destination.write(buffer, 0, read);
                        }

                        source.close();
                        destination.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return yb.i_2.a;
        }

        OnEventCoroutine(String filePath, bc.d_2 completion) {
            super(2, completion);
            this.filePath = filePath;
        }
    }

    @dc.e_2(
            c = "com.app.recover.classes.RecursiveFileObserver$startWatching$1",
            f = "RecursiveFileObserver.kt",
            l = {},
            m = "invokeSuspend"
    )
    final class StartWatchingCoroutine extends dc.h_2 implements p_2 {

        @Override
        public final bc.d_2<yb.i_2> m(Object value, bc.d_2<?> completion) {
            return (bc.d_2<yb.i_2>) (bc.d_2) new StartWatchingCoroutine(completion);
        }

        @Override
        public final Object g(Object p1, Object p2) {
            return ((StartWatchingCoroutine) this.m(p1, (bc.d_2) p2)).o(yb.i_2.a);
        }

        @Override
        public final Object o(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            // Holds directory paths still to visit; popping the last one pushed makes the walk
            // depth-first.
            Stack stack = new Stack();

            try {
                stack.push(RecursiveFileObserver.this.path);

                // Walk the directory tree depth-first and register an observer per directory
                while (!stack.isEmpty()) {
                    String parent = (String) stack.pop();
                    // Every visited path gets an observer before its contents are listed, even one
                    // that listFiles cannot read.
                    RecursiveFileObserver.this.observers.add(new SubdirectoryObserver(parent, mask));

                    File dir = new File(parent);

                    File[] files = dir.listFiles();
                    // listFiles returns null when the path cannot be listed; the observer stays
                    // but no children are pushed.
                    if (files == null) {
                        continue;
                    }
                    File[] children = files;
                    int count = files.length;

                    for (int index = 0; index < count; ++index) {
                        File file = children[index];
                        // Only subdirectories are pushed; plain files are covered by their parent
                        // directory's observer.
                        if (file.isDirectory() && !Intrinsics.areEqual(file.getName(), ".") && !Intrinsics.areEqual(file.getName(), "..")) {
                            stack.push(file.getPath());
                        }

                        Log.e(tag, "Inner For ");

                    }

                    Log.e(tag, "startWatching ");
                }

                // Observers start only after the whole tree is walked, so events during the walk
                // are not seen.
                Iterator iterator = RecursiveFileObserver.this.observers.iterator();

                while (iterator.hasNext()) {
                    FileObserver observer = (FileObserver) iterator.next();
                    Log.e(tag, "for Loop Start ");
                    observer.startWatching();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                // On a runtime failure the stack trace is printed and the scope is handed to
                // c0_2.b; observers not yet started stay idle.
                c0_2.b(RecursiveFileObserver.this.scope);
            }
            return yb.i_2.a;
        }

        StartWatchingCoroutine(bc.d_2 completion) {
            super(2, completion);
        }
    }

    /**
     * Watches one directory and prefixes its own path to event names. For directory "/r/Media/Sub
     * A" and name "IMG 1.jpg", the outer onEvent receives "/r/Media/Sub A/IMG 1.jpg".
     */
    public final class SubdirectoryObserver extends FileObserver {
        /**
         * Shadows the outer path field and holds this observer's own directory.
         */
        public String path;

        public SubdirectoryObserver(String path, int mask) {
            super(path, mask);
            this.path = path;
        }

        @Override
        public final void onEvent(int event, String path) {
            String newPath = this.path + "/" + path;
            RecursiveFileObserver.this.onEvent(event, newPath);
        }
    }
}
