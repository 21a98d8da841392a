/*
 * Gives a file's last path segment, without its parent directories.
 */
package naming;

import java.io.File;

public class FileNames {
    public static String nameOf(File file) {
        return file.getName();
    }
}
