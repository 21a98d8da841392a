/*
 * Describes one video (id, title, type, file path, image, size, duration, element, download id and
 * its subtitles) and flattens it into a Parcel. The constructor that reads a Parcel must consume
 * fields in the exact order writeToParcel emits them. Subtitles travel as a typed list, so each
 * one uses SubtitleItem's own Parcel layout. quantity is not written, so it resets to 1 after a
 * round trip.
 */
package com.zalrirel.androidtv.Controller.downloader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoItem implements Parcelable {
    // region variables
    @k9.a_2 @k9.c_2(value = "id")
    private Integer itemId;
    @k9.a_2 @k9.c_2(value = "title")
    private String title;
    @k9.a_2 @k9.c_2(value = "type")
    private String type;
    @k9.a_2 @k9.c_2(value = "path")
    private String path;
    @k9.a_2 @k9.c_2(value = "image")
    private String image;
    @k9.a_2 @k9.c_2(value = "size")
    private String size;
    @k9.a_2 @k9.c_2(value = "duration")
    private String duration;
    @k9.a_2 @k9.c_2(value = "element")
    private Integer element;
    /**
     * A primitive long, so it defaults to 0 and is always written, with no presence byte.
     */
    @k9.a_2 @k9.c_2(value = "downloadid")
    private long downloadId;
    /**
     * No setter is shown, so only the Parcel constructor fills this list.
     */
    @k9.a_2 @k9.c_2(value = "subtitles")
    private List<SubtitleItem> subtitles = null;
    /**
     * Defaults to 1 and is left out of writeToParcel, so a parceled copy always has 1.
     */
    private int quantity = 1;
    // endregion
    // region Getters & Setters
    public long getDownloadId() {
        return downloadId;
    }
    public Integer getElement() {
        return element;
    }
    public Integer getItemId() {
        return itemId;
    }
    public String getPath() {
        return path;
    }
    public String getType() {
        return type;
    }
    public void setDuration(String duration) {
        this.duration = duration;
    }
    public void setElement(Integer element) {
        this.element = element;
    }
    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public void setSize(String size) {
        this.size = size;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setType(String type) {
        this.type = type;
    }
    // endregion
    public VideoItem() {
        // Keeps subtitles null rather than an empty list; writeTypedList then writes the null
        // marker.
        subtitles = null;
    }

    // region CREATOR
    protected VideoItem(Parcel in) {
        // Presence byte for itemId: 0 means null, otherwise an int follows.
        if (in.readByte() == 0) {
            itemId = null;
        } else {
            itemId = in.readInt();
        }
        title = in.readString();
        type = in.readString();
        path = in.readString();
        image = in.readString();
        size = in.readString();
        duration = in.readString();
        // Same presence-byte scheme for element, read after the six strings in write order.
        if (in.readByte() == 0) {
            element = null;
        } else {
            element = in.readInt();
        }
        downloadId = in.readLong();
        // Rebuilds each entry with SubtitleItem.CREATOR; a list written as null comes back null.
        subtitles = in.createTypedArrayList(SubtitleItem.CREATOR);
    }
    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            return new VideoItem(in);
        }
        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };

    // endregion
    // region inherited methods
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: itemId presence and value, six strings, element presence and value,
        // downloadId, then subtitles.
        if (itemId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(itemId);
        }
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(path);
        dest.writeString(image);
        dest.writeString(size);
        dest.writeString(duration);
        // Nullable element gets the same 0/1 presence byte as itemId before its int.
        if (element == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(element);
        }
        dest.writeLong(downloadId);
        // Writes the count and then each SubtitleItem through its writeToParcel, so that class's
        // layout must stay in step.
        dest.writeTypedList(subtitles);
    }
    // endregion
}
