package iterator;

public class IteratorProbe {
    /** Gate of StringDecoderE.hasNextOrFalse (tested >= 0). */
    public static int probe() {
        return 0;
    }
}
