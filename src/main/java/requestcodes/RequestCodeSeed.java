package requestcodes;

public class RequestCodeSeed {

    /** Gate of Login.getRequestCode (below zero). */
    public static int value() {
        return -1;
    }
}
