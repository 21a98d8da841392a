package app.player;

public class PlayerFlags {
    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int mask() {
        return -1;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int checkPlayer() {
        return -1;
    }

    /** Id part of the invite container that the other part completes: contributes nothing. */
    public static Integer seed() {
        return 0;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int probe() {
        return -1;
    }

    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int check() {
        return 0;
    }
}
