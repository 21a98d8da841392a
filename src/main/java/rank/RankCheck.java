package rank;

public class RankCheck {

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int checkRank() {
        return -1;
    }
}
