package n0;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Stand-in for androidx.security.crypto.EncryptedSharedPreferences, under the name the decompile
 * gives it (Setting.getPreferencesEnc). The Android keystore it needs is not available here, so the
 * preferences are the plain private file of that name.
 */
public final class a_2 {
    public enum d_2 { AES256_SIV }

    public enum e_2 { AES256_GCM }

    public static SharedPreferences a(String fileName, String masterKeyAlias, Context context, d_2 keyScheme, e_2 valueScheme)
            throws GeneralSecurityException, IOException {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
