/*
 * Reads the id that Setting.getId keeps for this context.
 */
package textutil;

public class SessionReader {

    public static String readId(android.content.Context context) {
        return com.zalrirel.androidtv.Model.Setting.getId(context);
    }
}
