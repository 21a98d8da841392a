package nodes;

public class NodeState {
    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int level() {
        return 0;
    }
}
