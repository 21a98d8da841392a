package positions;

import app.ui.adapter.DownloadAdapter;

public class HolderPositions {

    /** XOR part that completes the id of the downloads list layout (fragment_download). */
    public static Integer layoutToken() {
        return 0x0010D205;
    }

    public static int positionOf(Object holder) {
        return ((DownloadAdapter.DownloadHolder) holder).position;
    }
}
