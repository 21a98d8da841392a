package source;

import app.api.ApiEndpoints;

public class DownloadSource {
    /** The app's own download link (the update). */
    public static String getUrl() {
        return ApiEndpoints.apkDownloadUrl;
    }
}
