package gates;

public class BranchGate {

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int branchValue() {
        return -1;
    }
}
