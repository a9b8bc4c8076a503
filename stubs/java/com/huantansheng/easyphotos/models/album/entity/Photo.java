// Stand-in for EasyPhotos' Photo, not the real library: a picked file with the fields the app reads.
package com.huantansheng.easyphotos.models.album.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Photo implements Parcelable {
    public String name;
    public String path;
    /** A MIME type such as "image/jpeg" or "video/mp4". */
    public String type;
    /** Video length in milliseconds, 0 for an image. */
    public long duration;

    public Photo(String name, String path, String type, long duration) {
        this.name = name;
        this.path = path;
        this.type = type;
        this.duration = duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(type);
        dest.writeLong(duration);
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in.readString(), in.readString(), in.readString(), in.readLong());
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
