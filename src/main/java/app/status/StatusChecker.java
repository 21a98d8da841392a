package app.status;

public class StatusChecker {
    /** Id part of the invite container: with the literals it makes the pinned id. */
    public static Integer seed() {
        return 0xab36;
    }
}
