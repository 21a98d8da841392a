package ids;

public class IdParts {

    /** The int an id token carries. */
    public static int of(Object token) {
        return (Integer) token;
    }
}
