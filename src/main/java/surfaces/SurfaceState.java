package surfaces;

public class SurfaceState {
    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int level() {
        return -1;
    }
}
