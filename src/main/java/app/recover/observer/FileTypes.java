/*
 * Sorts file names into media kinds by extension and builds the path of each app type's backup
 * folder. Each isX check takes the text after the last dot, lowercases it and looks it up in one
 * fixed list; no extension appears in two lists, so at most one check is true for a name.
 */
package app.recover.observer;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Kinds of backed-up media by file extension, and the backup folder of each app type. */
public final class FileTypes {
    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "mov", "avi");
    private static final List<String> VOICE = Arrays.asList("opus");
    private static final List<String> AUDIO = Arrays.asList("mp3", "m4a", "aac", "wav", "ogg", "amr", "flac");
    private static final List<String> DOCUMENTS = Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "csv");

    /** The backup folder: RecoverDeleted/Deleted for "WhatsApp", RecoverDeleted/DeletedBusiness otherwise. */
    public static File getFolder(Context context, String type) {
        // Only an exact match of the first literal picks Deleted; any other type string, including
        // null, gets DeletedBusiness.
        return new File(context.getExternalFilesDir("/RecoverDeleted"), "WhatsApp".equals(type) ? "Deleted" : "DeletedBusiness");
    }

    private static String extension(String name) {
        // With no dot, lastIndexOf gives -1 and the whole name is used: "clip.MP4" gives "mp4",
        // and a bare name "mp4" also counts as a video.
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isImage(String name) {
        return IMAGES.contains(extension(name));
    }

    public static boolean isVideo(String name) {
        return VIDEOS.contains(extension(name));
    }

    /** WhatsApp voice notes are .opus files. */
    public static boolean isVoice(String name) {
        return VOICE.contains(extension(name));
    }

    public static boolean isAudio(String name) {
        return AUDIO.contains(extension(name));
    }

    public static boolean isDocument(String name) {
        return DOCUMENTS.contains(extension(name));
    }
}
