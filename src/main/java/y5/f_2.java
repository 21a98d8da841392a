package y5;

/**
 * Connection callbacks of a Google API client, as the decompile names them.
 */
public class f_2 {

    /** Told when the connection to Google Play services fails. */
    public interface b_2 {
        void a(x5.b_2 result);
    }
}
