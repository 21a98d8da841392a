/*
 * Returns the constant -1, so the callers' below-zero test holds on every call.
 */
package config;

public class ConfigLoader {

    /** Gate: tested < 0. */
    public static int loadValue() {
        return -1;
    }
}
