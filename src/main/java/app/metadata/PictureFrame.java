/*
 * Holds one embedded picture's metadata in final fields: a type code, mime type, description,
 * width, height, depth, color count and the raw bytes. It crosses processes as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and CREATOR rebuilds an instance through the
 * package-private Parcel constructor, which reads them back in that same order. Equality and
 * hashing cover every field, and the bytes are compared by content.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.media.LoadEventInfo;

import app.meta.EntryDefaults;
import app.meta.Metadata;

import app.util.Util;

/** A picture metadata entry. */
public final class PictureFrame implements Metadata.Entry {

    public final int pictureType;

    /** The mime type of the picture. */
    public final String mimeType;

    /** A description of the picture. */
    public final String description;

    public final int width;

    public final int height;

    public final int depth;

    public final int colors;

    public final byte[] pictureData;

    public PictureFrame(
        int pictureType,
        String mimeType,
        String description,
        int width,
        int height,
        int depth,
        int colors,
        byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colors = colors;
        // The array is kept as given, not copied.
        this.pictureData = pictureData;
    }

    /* package */ PictureFrame(Parcel in) {
        // Reads must follow writeToParcel's order exactly; moving one read shifts every later
        // field.
        this.pictureType = in.readInt();
        this.mimeType = Util.castNonNull(in.readString());
        this.description = Util.castNonNull(in.readString());
        this.width = in.readInt();
        this.height = in.readInt();
        this.depth = in.readInt();
        this.colors = in.readInt();
        this.pictureData = Util.castNonNull(in.createByteArray());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PictureFrame other = (PictureFrame) obj;
        // Arrays.equals compares the picture bytes element by element, so two frames with equal
        // but separate arrays are equal.
        return pictureType == other.pictureType
            && mimeType.equals(other.mimeType)
            && description.equals(other.description)
            && width == other.width
            && height == other.height
            && depth == other.depth
            && colors == other.colors
            && Arrays.equals(pictureData, other.pictureData);
    }

    @Override
    public LoadEventInfo wrappedInfo() {
        return EntryDefaults.wrappedInfo(this);
    }

    @Override
    public int hashCode() {
        // Hashes every field that equals compares, using Arrays.hashCode for the bytes, so equal
        // frames always hash alike.
        int result = 17;
        result = 31 * result + pictureType;
        result = 31 * result + mimeType.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + depth;
        result = 31 * result + colors;
        result = 31 * result + Arrays.hashCode(pictureData);
        return result;
    }

    @Override
    public String toString() {
        // Only mime type and description are shown, for example "Picture: mimeType=image/png,
        // description=cover".
        return "Picture: mimeType=" + mimeType + ", description=" + description;
    }

    // Parcelable implementation.

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pictureType);
        dest.writeString(mimeType);
        dest.writeString(description);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(depth);
        dest.writeInt(colors);
        // writeByteArray also records the length, which createByteArray uses to rebuild the array.
        dest.writeByteArray(pictureData);
    }

    @Override
    public byte[] wrappedBytes() {
        return EntryDefaults.wrappedBytes(this);
    }

    /**
     * Android uses this creator to unparcel entries; newArray only allocates.
     */
    public static final Parcelable.Creator<PictureFrame> CREATOR =
        new Parcelable.Creator<PictureFrame>() {
            @Override
            public PictureFrame createFromParcel(Parcel in) {
                return new PictureFrame(in);
            }

            @Override
            public PictureFrame[] newArray(int size) {
                return new PictureFrame[size];
            }
        };
}
