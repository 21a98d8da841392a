package conditions;

public class FocusToken {

    /** XOR part that completes the id of the first row's play card (id play). */
    public static Integer get() {
        return 0x00007486;
    }
}
