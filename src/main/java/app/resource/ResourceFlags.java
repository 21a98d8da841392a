package app.resource;

public class ResourceFlags {
    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int flag() {
        return 1;
    }
}
