package taskgate;

public class TaskSeed {

    /** Gate of Login.callOnSignInTaskComplete (zero or more). */
    public static int value() {
        return 0;
    }
}
