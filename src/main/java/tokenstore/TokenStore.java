package tokenstore;

public class TokenStore {

    /** Part of an id built by XOR in View.Activity.Login; the other part of that expression carries the rest. */
    public static int value() {
        return 0;
    }

    /** No token is kept where this static read can reach, so a new one is made. */
    public static String read(String key) {
        return null;
    }
}
