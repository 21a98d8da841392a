/*
 * Writes typed fields into an Android Parcel as tagged records. Every field starts with one int
 * that holds the field id in its low 16 bits. Fixed-size values put their byte size in the high 16
 * bits. Variable-size values set the high half to 0xFFFF, write a placeholder length int, and fill
 * it in after the content is written. beginHeader and endHeader wrap a whole object the same way.
 * Callers must keep the position returned by each start call and pass it back once the content is
 * written.
 */
package app.codec;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SafeParcelWriter {

    // 20293 is the fixed id of the outer object header
    public static int beginHeader(Parcel parcel) {
        return writeHeaderStart(parcel, 20293);
    }

    /**
     * start must be the value beginHeader returned. All nested fields must be finished before this
     * call, so the outer length covers them.
     */
    public static void endHeader(Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int fieldId, boolean value) {
        // Size and id share one int. For example, field 3 with size 4 becomes 0x00040003.
        writeHeaderTag(parcel, fieldId, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBooleanObject(Parcel parcel, int fieldId, Boolean value, boolean writeNullIfEmpty) {
        // A null value writes a zero-size tag only when writeNullIfEmpty is true. Otherwise
        // nothing is written and the field is simply absent.
        if (value == null) {
            if (writeNullIfEmpty) {
                writeHeaderTag(parcel, fieldId, 0);
            }

            return;
        }

        writeHeaderTag(parcel, fieldId, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBundle(Parcel parcel, int fieldId, Bundle value, boolean writeNullIfEmpty) {
        if (value == null) {
            if (writeNullIfEmpty) {
                writeHeaderTag(parcel, fieldId, 0);
            }

            return;
        }

        // A Bundle's size is not known in advance, so it gets a length that is filled in after
        // writing.
        int start = writeHeaderStart(parcel, fieldId);
        parcel.writeBundle(value);
        finishHeader(parcel, start);
    }

    public static void writeDoubleObject(Parcel parcel, int fieldId, Double value, boolean writeNullIfEmpty) {
        if (value == null) {
            if (writeNullIfEmpty) {
                writeHeaderTag(parcel, fieldId, 0);
            }

            return;
        }

        // Doubles take 8 bytes, so the tag records size 8 rather than 4.
        writeHeaderTag(parcel, fieldId, 8);
        parcel.writeDouble(value);
    }

    public static void writeFloatObject(Parcel parcel, int fieldId, Float value, boolean writeNullIfEmpty) {
        if (value == null) {
            if (writeNullIfEmpty) {
                writeHeaderTag(parcel, fieldId, 0);
            }

            return;
        }

        writeHeaderTag(parcel, fieldId, 4);
        parcel.writeFloat(value);
    }

    public static void writeBinder(Parcel parcel, int fieldId, IBinder value, boolean writeNullIfEmpty) {
        if (value == null) {
            if (writeNullIfEmpty) {
                writeHeaderTag(parcel, fieldId, 0);
            }

            return;
        }

        int start = writeHeaderStart(parcel, fieldId);
        // The recorded length is whatever number of bytes the Parcel wrote for the binder.
        parcel.writeStrongBinder(value);
        finishHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int fieldId, int value) {
        writeHeaderTag(parcel, fieldId, 4);
        parcel.writeInt(value);
    }

    public static void writeIntArray(Parcel parcel, int fieldId, int[] value, boolean writeNullIfEmpty) {
        if (value == null) {
            if (writeNullIfEmpty) {
                writeHeaderTag(parcel, fieldId, 0);
            }

            return;
        }

        int start = writeHeaderStart(parcel, fieldId);
        parcel.writeIntArray(value);
        finishHeader(parcel, start);
    }

    public static void writeLong(Parcel parcel, int fieldId, long value) {
        writeHeaderTag(parcel, fieldId, 8);
        parcel.writeLong(value);
    }

    public static void writeLongObject(Parcel parcel, int fieldId, Long value, boolean writeNullIfEmpty) {
        if (value == null) {
            if (writeNullIfEmpty) {
                writeHeaderTag(parcel, fieldId, 0);
            }

            return;
        }

        writeHeaderTag(parcel, fieldId, 8);
        parcel.writeLong(value);
    }

    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable value, int parcelFlags, boolean writeNullIfEmpty) {
        if (value == null) {
            if (writeNullIfEmpty) {
                writeHeaderTag(parcel, fieldId, 0);
            }

            return;
        }

        // fieldId is reused to hold the content start position. The original id is no longer
        // available after this line.
        fieldId = writeHeaderStart(parcel, fieldId);
        value.writeToParcel(parcel, parcelFlags);
        finishHeader(parcel, fieldId);
    }

    public static void writeString(Parcel parcel, int fieldId, String value, boolean writeNullIfEmpty) {
        if (value == null) {
            if (writeNullIfEmpty) {
                writeHeaderTag(parcel, fieldId, 0);
            }

            return;
        }

        int start = writeHeaderStart(parcel, fieldId);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int fieldId, List<String> value, boolean writeNullIfEmpty) {
        if (value == null) {
            if (writeNullIfEmpty) {
                writeHeaderTag(parcel, fieldId, 0);
            }

            return;
        }

        int start = writeHeaderStart(parcel, fieldId);
        parcel.writeStringList(value);
        finishHeader(parcel, start);
    }

    // Writes a tag with a placeholder length and returns where the content starts
    private static int writeHeaderStart(Parcel parcel, int fieldId) {
        // ORing with -65536 sets the high 16 bits to 0xFFFF, which marks the field as carrying a
        // separate length int. For example, field 5 becomes 0xFFFF0005.
        parcel.writeInt(fieldId | -65536);
        parcel.writeInt(0);
        // The returned position is just past the placeholder, so the placeholder sits at start -
        // 4.
        return parcel.dataPosition();
    }

    // Goes back and fills in the content length written since start
    private static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // For example, with start 108 and end 140, the value 32 is written at 104 and the position
        // then moves back to 140.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Restoring the end position lets later fields follow the content instead of overwriting
        // it.
        parcel.setDataPosition(end);
    }

    // Packs the field id and a short length into one int
    private static void writeHeaderTag(Parcel parcel, int fieldId, int size) {
        // size must fit in 16 bits and fieldId must stay below 65536, or the two halves overlap.
        parcel.writeInt(fieldId | size << 16);
    }


    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int fieldId, T[] items, int parcelFlags, boolean writeNullIfEmpty) {
        if (items == null) {
            if (writeNullIfEmpty) {
                writeHeaderTag(parcel, fieldId, 0);
            }
            return;
        }
        int start = writeHeaderStart(parcel, fieldId);
        int count = items.length;
        // The item count comes first. Each item then follows as either a single 0 for null or a
        // length-prefixed record.
        parcel.writeInt(count);
        for (int i = 0; i < count; i++) {
            T item = items[i];
            if (item == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableItem(parcel, item, parcelFlags);
            }
        }
        finishHeader(parcel, start);
    }

    public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int fieldId, List<T> items, boolean writeNullIfEmpty) {
        if (items == null) {
            if (writeNullIfEmpty) {
                writeHeaderTag(parcel, fieldId, 0);
            }
            return;
        }
        int start = writeHeaderStart(parcel, fieldId);
        int count = items.size();
        parcel.writeInt(count);
        for (int i = 0; i < count; i++) {
            T item = items.get(i);
            if (item == null) {
                parcel.writeInt(0);
            } else {
                // Unlike the array version, list items are always written with flags 0.
                writeParcelableItem(parcel, item, 0);
            }
        }
        finishHeader(parcel, start);
    }

    private static void writeParcelableItem(Parcel parcel, Parcelable item, int parcelFlags) {
        int lengthSlot = parcel.dataPosition();
        // The 1 is a placeholder that is overwritten with the content length. For example, content
        // running from 200 to 224 puts 24 at 196.
        parcel.writeInt(1);
        int contentStart = parcel.dataPosition();
        item.writeToParcel(parcel, parcelFlags);
        int contentEnd = parcel.dataPosition();
        parcel.setDataPosition(lengthSlot);
        parcel.writeInt(contentEnd - contentStart);
        // This returns to the end of the item so the next item is appended after it.
        parcel.setDataPosition(contentEnd);
    }
}
