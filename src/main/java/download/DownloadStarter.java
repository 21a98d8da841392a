package download;

import com.zalrirel.androidtv.Controller.downloader.DownloadBuilder;

public class DownloadStarter {

    /** Makes the builder the download manager's configuration. */
    public static void start(Object builder) {
        ((DownloadBuilder) builder).init();
    }
}
