package resources;

public class ResourceFlags {

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int level() {
        return 0;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int value() {
        return 1;
    }
}
