package values;

public class ValueSource {
    /** Id part of the request screen's second card and third input that the other part completes: contributes nothing. */
    public static Integer instance() {
        return 0;
    }
}
