package g1;

public class TextHelper {

    public static Object getText(Object view) {
        return ((android.widget.TextView) view).getText();
    }

    /** Outlined builder.b() (FormBody.Builder.build()). */
    public static lc.t_2 build(lc.FormFields.Builder builder) {
        return builder.b();
    }
}
