package cards;

public class CardIds {

    /** Part of an id built by XOR in View.Activity.Login (cardLink); with the other parts it gives R.id.card_link. */
    public static int value() {
        return 0x1a8734;
    }
}
