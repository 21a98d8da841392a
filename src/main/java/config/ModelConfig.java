package config;

import java.util.Iterator;
public class ModelConfig {
    /** Id part of the buy yearly card: with the literals it makes the pinned id. */
    public static Integer value() {
        return 0xce6a;
    }

    public static boolean hasNext(Iterator iterator) {
        return iterator.hasNext();
    }
}
