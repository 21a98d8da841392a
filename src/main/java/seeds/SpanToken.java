package seeds;

public class SpanToken {

    /** XOR part that completes the id of a row's more card (id more). */
    public static Integer get() {
        return 0x001ADC83;
    }
}
