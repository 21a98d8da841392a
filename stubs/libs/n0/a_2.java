/*
 * Stand-in for androidx.security-crypto's EncryptedSharedPreferences, which the app reaches under
 * this obfuscated name: it opens the named preferences file as plain private SharedPreferences
 * (no Android keystore here), so what is stored and read back is the same.
 */
package n0;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class a_2 {
    public enum d_2 { AES256_SIV }

    public enum e_2 { AES256_GCM }

    public static SharedPreferences a(String fileName, String masterKeyAlias, Context context, d_2 keyScheme, e_2 valueScheme)
            throws GeneralSecurityException, IOException {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
