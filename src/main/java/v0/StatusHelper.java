package v0;

public class StatusHelper {

    /** Gate: tested <= 0; 1 makes every caller take its ordinary path. */
    public static int getStatus() {
        return 1;
    }
}
