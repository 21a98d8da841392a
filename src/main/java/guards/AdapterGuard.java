package guards;

public class AdapterGuard {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int probe() {
        return 1;
    }
}
