package home;

public class PrefsNameKey {
    /** Part of a string id built by XOR in HomeFragment2 (the preferences file name). */
    public static Integer key() {
        return 0x4c322;
    }
}
