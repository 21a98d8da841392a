package app.ui17;

public class TaskRefs {
    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int taskGate() {
        return -1;
    }
}
