package app.parcel;

public class ParcelHelper {
    /** Hand-off of the matching info entry before CheckSub sets its flag: nothing to keep here. */
    public static void store(Object entry) {
    }
}
