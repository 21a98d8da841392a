package app.ui10;

public class DialogDownloadHelper {

    public static android.view.Window getWindow(android.app.Dialog dialog) {
        return dialog.getWindow();
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object getIdMask() {
        return 0x001ACAD1;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object checkFlag() {
        return 0x001ACE93;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }

    /** Gate: tested < 0, <= 0; -1 makes every caller take its ordinary path. */
    public static int state() {
        return -1;
    }

    /** Id part of the buy yearly card that the other part completes: contributes nothing. */
    public static Integer value() {
        return 0;
    }
}
