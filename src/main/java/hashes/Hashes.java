package hashes;

public class Hashes {

    public static int of(Object o) {
        return o.hashCode();
    }

    /** The number an id part stands for (an Integer hashes to its value). */
    public static int hash(Object o) {
        return o.hashCode();
    }
}
