package app.text;

public class TextIds {
    /** Id part: with the literals of its expression it makes R.id.time (pinned 0x7f0b9003). */
    public static int idPart() {
        return 0x9b21;
    }
}
