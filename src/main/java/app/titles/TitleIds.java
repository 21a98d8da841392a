package app.titles;

public class TitleIds {
    /** Id part: with the literals of its expression it makes R.id.title (pinned 0x7f0b9002). */
    public static int idPart() {
        return 0x1a3c6e;
    }
}
