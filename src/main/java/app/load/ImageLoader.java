package app.load;

public class ImageLoader {
    /** Gate: tested >= 0; 1 keeps every caller on its ordinary path. */
    public static int isReady() {
        return 1;
    }
}
