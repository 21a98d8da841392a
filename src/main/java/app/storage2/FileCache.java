/*
 * Process-wide cache of FileEntry objects keyed by each entry's path, so adding a second entry
 * with the same path replaces the first. All state lives in one static map that clear and
 * resetWith swap for a fresh map rather than emptying in place.
 */
package app.storage2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class FileCache {
    /**
     * Swapped for a new map on reset, so an array earlier returned by keys() is left unchanged.
     */
    private static HashMap<String,FileEntry>cache = new HashMap<>();

    public static void add(FileEntry fileEntry) {
        cache.put(fileEntry.getPath(), fileEntry);
    }


    /**
     * Drops every cached entry, then keeps only the given one.
     */
    public static void resetWith(FileEntry fileEntry) {
        cache = new HashMap<>();
        cache.put(fileEntry.getPath(), fileEntry);
    }

    public static void clear() {
        cache = new HashMap<>();
    }

    public static int size(){
        return cache.size();
    }

    /**
     * Copies the paths into a new array in HashMap iteration order, which has no defined sort.
     */
    public static String[] keys(){
        Set<String> keys =cache.keySet();
        String[] array = new String[keys.size()];
        Iterator<String> iterator = keys.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            array[i] = iterator.next();
            i += 1;
        }
        return array;
    }

    public static boolean contains(String path){
        return cache.containsKey(path);
    }

    public static void remove(String path){
        cache.remove(path);
    }
}
