package n0;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Stand-in for androidx.security.crypto.MasterKeys, under the name the decompile gives it: with no
 * Android keystore the master key is only its alias.
 */
public final class b_2 {
    public static final String a = "_androidx_security_master_key_";

    public static String c(String keySpec) throws GeneralSecurityException, IOException {
        return keySpec;
    }
}
