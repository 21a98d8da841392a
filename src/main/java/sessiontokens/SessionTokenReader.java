/*
 * Returns the identifier that Setting.getUUID gives for the given context.
 */
package sessiontokens;

public class SessionTokenReader {

    public static String readToken(android.content.Context context) {
        return com.zalrirel.androidtv.Model.Setting.getUUID(context);
    }
}
