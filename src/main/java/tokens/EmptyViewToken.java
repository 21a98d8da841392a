package tokens;

public class EmptyViewToken {

    /** XOR part that completes the id of DownloadListFragment.emptyView (id lin_empty). */
    public static Integer get() {
        return 0x001AD4CE;
    }
}
