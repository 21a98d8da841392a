/*
 * Mutable settings bundle whose public fields default to zero, false, null and three separate File
 * objects that all point at /sdcard.
 */
package app.storage2;

import java.io.File;

public class StorageConfig {
    public int key = 0;
    public int size = 0;

    public File path = new File("/sdcard");
    public File path2 = new File("/sdcard");
    public File path3 = new File("/sdcard");

    public String[] bytes = null;

    public boolean memory = false;

}
