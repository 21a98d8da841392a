package layers;

public class LayerState {
    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int level() {
        return -1;
    }
}
