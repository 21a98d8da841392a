package app.layouts;

public class LayoutIds {
    /** Id part: with the literals of its expression it makes R.layout.dialog_blog (pinned 0x7f049000). */
    public static int idPart() {
        return 0xa4c36;
    }
}
