/*
 * A fixed set of shared download error values, each holding only a user-facing message in Persian;
 * fromCode maps an HTTP status to one of them. Because fromCode returns the shared constants, a
 * result can be compared with == against HTTP_403, HTTP_404 or UNKNOWN. Instances made with the
 * public constructor never match a constant that way.
 */
package app.storage;

public class DownloadError {

    /**
     * Each message except the two HTTP ones ends with a trailing space, which getMessage and
     * toString keep as is.
     */
    public static final DownloadError FILE_NOT_FOUND =
            new DownloadError("فایل وجود ندارد ");

    /**
     * HTTP errors carry only the bare status digits as their message.
     */
    public static final DownloadError HTTP_404 =
            new DownloadError("404");

    public static final DownloadError HTTP_403 =
            new DownloadError("403");

    public static final DownloadError NO_STORAGE_SPACE =
            new DownloadError("فضای ذخیره سازی کافی نیست ");

    public static final DownloadError PERMISSION_DENIED =
            new DownloadError("مجوز خواندن و نوشتن اعطا نشده ");

    public static final DownloadError IO_ERROR =
            new DownloadError("خطای IO ناشناخته ");

    public static final DownloadError SERVER_NO_RESPONSE =
            new DownloadError("سرور پشتیبانی پاسخ نمیدهد ");

    public static final DownloadError TIMEOUT =
            new DownloadError("زمان اتصال به پایان رسید ");

    public static final DownloadError UNKNOWN =
            new DownloadError("خطا ناشناخته ");


    private String message;

    public DownloadError(String message) {
        this.message = message;
    }

    /**
     * Only 403 and 404 are recognised; any other value, e.g. 500 or a negative code, falls to
     * UNKNOWN.
     */
    public static DownloadError fromCode(int code) {
        switch (code) {
            case 403:
                return HTTP_403;

            case 404:
                return HTTP_404;

            default:
                return UNKNOWN;
        }
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returning the message lets an instance be concatenated or shown directly as its text.
     */
    @Override
    public String toString() {
        return message;
    }
}
