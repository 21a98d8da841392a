package dvb;

import java.util.List;

public class PosterListOps {
    public static void prepare(List<?> list) {
        list.clear();
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object check() {
        return 0x0000FF82;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x00009274;
    }

    /** Empties the list before a new search. */
    public static void update(Object list) {
        ((List) list).clear();
    }

    /** A screen starts with its shared list empty. */
    public static void bindHolder(Object list) {
        ((List) list).clear();
    }

    /** A screen starts with its shared list empty. */
    public static void init(Object list) {
        ((List) list).clear();
    }

    /** A screen starts with its shared list empty. */
    public static void register(Object list) {
        ((List) list).clear();
    }


    public static void clear(Object list) {
        ((List) list).clear();
    }



}
