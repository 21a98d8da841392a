/*
 * Decodes Base64 bytes with Android's Base64 class, taking the input as an Object.
 */
package app.decoders;

import android.util.Base64;

public class Base64Decoder {
    public static byte[] decode(Object input, int flags) {
        return Base64.decode((byte[]) input, flags);
    }
}
