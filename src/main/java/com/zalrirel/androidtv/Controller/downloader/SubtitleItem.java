/*
 * Holds one subtitle entry (id, title, type, url and a selected flag) and flattens it into an
 * Android Parcel. writeToParcel and the Parcel constructor must use the same field order and
 * encodings, or every value after a mismatch is misread.
 */
package com.zalrirel.androidtv.Controller.downloader;

import android.os.Parcel;
import android.os.Parcelable;

public class SubtitleItem implements Parcelable {
    @k9.a_2 @k9.c_2(value = "id")
    private Integer itemId;
    @k9.a_2 @k9.c_2(value = "title")
    private String title;
    @k9.a_2 @k9.c_2(value = "type")
    private String type;
    @k9.a_2 @k9.c_2(value = "url")
    private String url;
    /**
     * Starts false; no accessor is shown, so it changes only through the Parcel.
     */
    private Boolean selected = false;
    public SubtitleItem() {
    }
    protected SubtitleItem(Parcel in) {
        // A presence byte comes first: 0 means itemId is null, anything else means an int follows.
        if (in.readByte() == 0) {
            itemId = null;
        } else {
            itemId = in.readInt();
        }
        title = in.readString();
        type = in.readString();
        url = in.readString();
        byte tmpSelected = in.readByte();
        // Reads the three-state byte: 0 gives null, 1 gives true, and any other value gives false.
        selected = tmpSelected == 0 ? null : tmpSelected == 1;
    }
    /**
     * Android uses this creator to rebuild items, including inside VideoItem's subtitle list.
     */
    public static final Creator<SubtitleItem> CREATOR = new Creator<SubtitleItem>() {
        @Override
        public SubtitleItem createFromParcel(Parcel in) {
            return new SubtitleItem(in);
        }
        @Override
        public SubtitleItem[] newArray(int size) {
            return new SubtitleItem[size];
        }
    };
    public String getType() {
        return type;
    }
    public String getUrl() {
        return url;
    }
    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable Integer is written as a presence byte plus the int, because writeInt cannot
        // carry null.
        if (itemId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(itemId);
        }
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(url);
        // Encodes null as 0, true as 1 and false as 2, for example false writes 2 and reads back
        // as false.
        dest.writeByte((byte) (selected == null ? 0 : selected ? 1 : 2));
    }
}
