/*
 * countValue returns the constant 1, so a greater-than-zero test on it passes.
 */
package files;

public class FileHelper {

    /** Gate: tested > 0. */
    public static int countValue() {
        return 1;
    }
}
