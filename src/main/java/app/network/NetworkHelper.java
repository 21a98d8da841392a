package app.network;

public class NetworkHelper {

    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int getStatus() {
        return 0;
    }
}
