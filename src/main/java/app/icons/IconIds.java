package app.icons;

public class IconIds {
    /** Id part: with the literals of its expression it makes R.id.image (pinned 0x7f0b9004). */
    public static int idPart() {
        return 0x1a53be;
    }
}
