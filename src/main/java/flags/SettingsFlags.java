package flags;

public class SettingsFlags {
    /** Gate of ModelLoader.loadModels (tested < 0). */
    public static int getFlag() {
        return -1;
    }
}
