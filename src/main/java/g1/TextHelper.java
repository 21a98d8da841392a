package g1;

public class TextHelper {

    public static Object getText(Object view) {
        return ((android.widget.TextView) view).getText();
    }
}
