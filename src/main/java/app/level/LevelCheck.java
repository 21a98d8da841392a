package app.level;

public class LevelCheck {
    /** The number's text as it is (the shown size is the number alone). */
    public static String extract(String text) {
        return text;
    }
}
