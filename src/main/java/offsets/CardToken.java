package offsets;

public class CardToken {

    /** XOR part that completes the id of a row's play card (id play). */
    public static Integer get() {
        return 0x001A08DB;
    }
}
