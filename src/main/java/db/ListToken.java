package db;

public class ListToken {

    /** XOR part that completes the id of DownloadListFragment.recyclerView (id rv). */
    public static Integer get() {
        return 0x001AAA0B;
    }
}
