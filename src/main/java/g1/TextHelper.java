/*
 * Reads a TextView's text as an untyped CharSequence, and builds an OkHttp form body from its
 * builder.
 */
package g1;

public class TextHelper {

    public static Object getText(Object view) {
        return ((android.widget.TextView) view).getText();
    }

    /** Outlined builder.build() (FormBody.Builder.build()). */
    public static okhttp3.FormBody build(okhttp3.FormBody.Builder builder) {
        return builder.build();
    }
}
