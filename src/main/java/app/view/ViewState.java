package app.view;

public class ViewState {

    /** Shared gate/part (app.core.DialogHelper.showLayout tests zero or more; XOR parts elsewhere carry the rest). */
    public static int value() {
        return 0;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int computeCode() {
        return 0;
    }
}
