/*
 * Holds one key and value pair as a metadata entry. It is Parcelable: writeToParcel writes the key
 * and then the value, and CREATOR rebuilds the entry through the package-private Parcel
 * constructor, which reads them in that same order. Equality and hashing use both strings.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.LoadEventInfo;

import app.meta.EntryDefaults;
import app.meta.Metadata;

import app.util.Util;

/** A Vorbis comment. */
public final class VorbisComment implements Metadata.Entry {

    /** The key. */
    public final String key;

    /** The value. */
    public final String value;

    public VorbisComment(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /* package */ VorbisComment(Parcel in) {
        // Reads the key before the value, matching writeToParcel; reversing the order on either
        // side swaps the two fields.
        this.key = Util.castNonNull(in.readString());
        this.value = Util.castNonNull(in.readString());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VorbisComment other = (VorbisComment) obj;
        // Both strings must be non-null here, because equals is called on them.
        return key.equals(other.key) && value.equals(other.value);
    }

    @Override
    public LoadEventInfo wrappedInfo() {
        return EntryDefaults.wrappedInfo(this);
    }

    @Override
    public int hashCode() {
        // Combines the key and then the value in the 17 and 31 scheme; swapping them changes the
        // hash, in step with equals.
        int result = 17;
        result = 31 * result + key.hashCode();
        result = 31 * result + value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Joins key and value with =; for example, key ARTIST and value Foo give "VC: ARTIST=Foo".
        return "VC: " + key + "=" + value;
    }

    // Parcelable implementation.

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    @Override
    public byte[] wrappedBytes() {
        return EntryDefaults.wrappedBytes(this);
    }

    public static final Parcelable.Creator<VorbisComment> CREATOR =
        new Parcelable.Creator<VorbisComment>() {
            @Override
            public VorbisComment createFromParcel(Parcel in) {
                return new VorbisComment(in);
            }

            @Override
            public VorbisComment[] newArray(int size) {
                return new VorbisComment[size];
            }
        };
}
