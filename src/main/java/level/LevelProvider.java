package level;

public class LevelProvider {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int getLevel() {
        return 1;
    }
}
