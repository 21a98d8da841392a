package phonegate;

public class PhoneSeed {

    /** Part of an id built by XOR in View.Activity.Login (titlePhone); with the other parts it gives R.id.title_phone. */
    public static int value() {
        return 0x5330;
    }
}
