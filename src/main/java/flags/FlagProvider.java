package flags;

public class FlagProvider {

    /** Gate: tested >= 0, <= 0; 0 makes every caller take its ordinary path. */
    public static int getFlag() {
        return 0;
    }
}
