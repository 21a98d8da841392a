package androidx.emoji2.text;

public class EmojiHelper {

    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int check() {
        return 0;
    }
}
