/*
 * Stand-in for the master-key helper of androidx.security-crypto (MasterKeys), which the app
 * reaches under this obfuscated name: no keystore is used; it names the key that a_2 is given.
 */
package n0;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class b_2 {
    /** The key spec (AES256-GCM) the app asks for. */
    public static final Object a = "AES256_GCM";

    /** The alias of the app's master key for spec. */
    public static String c(Object spec) throws GeneralSecurityException, IOException {
        return "master_key_" + spec;
    }
}
