package app.model;

public class ModelConfig {

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int value() {
        return -1;
    }

    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int state() {
        return 0;
    }

    public static boolean hasNext(Object iterator) {
        return ((java.util.Iterator) iterator).hasNext();
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int level() {
        return -1;
    }
}
