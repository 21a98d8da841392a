package app.res;

public class TextRes {
    /** Id part: with the literals of its expression it makes R.id.description (pinned 0x7f0b9000). */
    public static int idPart() {
        return 0x9659;
    }
}
