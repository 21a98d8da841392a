package app.strings2;

public class CardIds {
    /**
     * Id part of the season card: 0x7f11a30e ^ 0x19e4 ^ idPart() is the card id of list_season (R.id.card,
     * pinned at 0x7f0b7003).
     */
    public static Object idPart() {
        return 0x001acae9;
    }
}
