/*
 * Holds one listed file (its name, absolute path, last-modified time, a video flag and a selection
 * flag) and lets it be passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must use the same field order: two strings, a long, then two bytes.
 */
package app.recover.models;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.KotlinIntrinsics;

public final class MediaFile implements Parcelable {
    public static final Creator CREATOR = new Creator();

    public String name;

    public String path;

    public long lastModified;

    public boolean isVideo;

    public boolean marked;

    public static final class Creator implements Parcelable.Creator<MediaFile> {
        @Override
        public final MediaFile createFromParcel(Parcel parcel) {
            KotlinIntrinsics.checkNotNullParameter(parcel, "parcel");
            // The path is read through String.valueOf, so a written null path comes back as the
            // text "null"; each boolean reads as true for any non-zero byte.
            return new MediaFile(parcel.readString(), String.valueOf(parcel.readString()), parcel.readLong(), parcel.readByte() != 0, parcel.readByte() != 0);
        }

        @Override
        public final MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    }

    public MediaFile(String name, String path, long lastModified, boolean isVideo, boolean selected) {
        this.name = name;
        this.path = path;
        this.lastModified = lastModified;
        this.isVideo = isVideo;
        // The constructor's selected argument is stored in marked.
        this.marked = selected;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        KotlinIntrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.name);
        parcel.writeString(this.path);
        parcel.writeLong(this.lastModified);
        parcel.writeByte(this.isVideo ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.marked ? (byte) 1 : (byte) 0);
    }
}
