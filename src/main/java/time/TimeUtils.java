package time;

public class TimeUtils {

    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int getCode() {
        return 0;
    }
}
