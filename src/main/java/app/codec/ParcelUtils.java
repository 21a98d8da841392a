/*
 * Wraps SafeParcelReader so safe-parcel objects can be read field by field. A reader calls
 * readObjectEnd once. Then, while the parcel position stays below that end, it calls readHeader,
 * picks the field with getFieldId, and either reads the field with createString or
 * createParcelable or skips it with skipField. ensureAtEnd comes last.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads safe-parcel fields, as SafeParcelReader does. */
public final class ParcelUtils {

    private ParcelUtils() {}

    /** Reads the object header and returns where the object ends. */
    public static int readObjectEnd(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.readHeader(parcel);
    }

    public static int getFieldId(int header) {
        return SafeParcelReader.getFieldId(header);
    }

    public static void skipField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static String createString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    /**
     * Throws if reading stopped anywhere other than the end position found by readObjectEnd.
     */
    public static void ensureAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
