package masks;

public class FocusMask {

    /** XOR part that completes the id of the first row's play card (FocusToken carries it). */
    public static Integer get() {
        return 0;
    }
}
