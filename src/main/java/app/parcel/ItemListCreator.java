/*
 * Rebuilds an ItemList from tagged parcel fields, where field 1 is an int and field 2 a typed list
 * of ListItem, read until the object's end position.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.codec.ParcelUtils;

import java.util.ArrayList;

public final class ItemListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readObjectEnd(parcel);
        int intValue = 0;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelUtils.readHeader(parcel);
            // Fields may arrive in any order; a missing field keeps 0 or null, a repeated one
            // keeps its last value, and unknown ids are skipped.
            switch (ParcelUtils.fieldId(header)) {
                case 1:
                    intValue = ParcelUtils.readInt(parcel, header);
                    break;
                case 2:
                    arrayList = ParcelUtils.readTypedList(parcel, header, ListItem.CREATOR);
                    break;
                default:
                    ParcelUtils.skipField(parcel, header);
                    break;
            }
        }
        ParcelUtils.checkEnd(parcel, end);
        return new ItemList(intValue, arrayList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ItemList[size];
    }
}
