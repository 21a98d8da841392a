package hashes;

public class Hashes {

    public static int of(Object o) {
        return o.hashCode();
    }
}
