package resources;

public class ResourceIds {
    /** Id part of the buy loading container that the other part completes: contributes nothing. */
    public static Integer value() {
        return 0;
    }
}
