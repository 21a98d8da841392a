/*
 * Rebuilds SettingsData from tagged parcel fields read until the object's end position: ids 1, 4
 * and 5 are ints and ids 2 and 3 are booleans, passed to the constructor in id order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.codec.ParcelUtils;

public final class SettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readObjectEnd(parcel);
        int firstInt = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int secondInt = 0;
        int thirdInt = 0;
        // Missing fields keep 0 or false, a repeated id keeps its last value, and unknown ids go
        // to skipField so the loop can move on.
        while (parcel.dataPosition() < end) {
            int header = ParcelUtils.readHeader(parcel);
            switch (ParcelUtils.fieldId(header)) {
                case 1:
                    firstInt = ParcelUtils.readInt(parcel, header);
                    break;
                case 2:
                    firstFlag = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 4:
                    secondInt = ParcelUtils.readInt(parcel, header);
                    break;
                case 5:
                    thirdInt = ParcelUtils.readInt(parcel, header);
                    break;
                default:
                    ParcelUtils.skipField(parcel, header);
                    break;
            }
        }
        // Called once the loop has left the field area, before the object is built.
        ParcelUtils.checkEnd(parcel, end);
        return new SettingsData(firstInt, firstFlag, secondFlag, secondInt, thirdInt);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
        return new SettingsData[size];
    }
}
