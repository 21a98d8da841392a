/*
 * Rebuilds a SignInConfiguration from a Parcel laid out as tagged fields. createFromParcel reads
 * where the object ends, then walks header by header until that position, keeping field 2 as the
 * name string and field 5 as GoogleSignInOptions.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;

import app.codec.ParcelUtils;

public final class SignInConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is an absolute parcel position; the loop below stops once dataPosition reaches it.
        int end = ParcelUtils.readObjectEnd(parcel);
        String name = null;
        GoogleSignInOptions googleSignInOptions = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelUtils.readHeader(parcel);
            int fieldId = ParcelUtils.getFieldId(header);
            // Ids other than 2 and 5 go to skipField, so extra fields are stepped over rather than
            // read.
            if (fieldId != 2) {
                if (fieldId != 5) {
                    ParcelUtils.skipField(parcel, header);
                } else {
                    googleSignInOptions = ParcelUtils.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                }
            } else {
                name = ParcelUtils.createString(parcel, header);
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        // A field absent from the parcel leaves its value null here.
        return new SignInConfiguration(name, googleSignInOptions);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInConfiguration[i];
    }
}
