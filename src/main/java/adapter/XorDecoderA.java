package adapter;

public class XorDecoderA {
    /** Id part of the buy monthly card: with the literals it makes the pinned id. */
    public static Integer value() {
        return 0xb729;
    }
}
