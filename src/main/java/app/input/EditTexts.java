package app.input;

public class EditTexts {

    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int level() {
        return 1;
    }

    public static Object textOf(Object view) {
        return ((android.widget.TextView) view).getText();
    }
}
