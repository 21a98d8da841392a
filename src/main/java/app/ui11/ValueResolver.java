package app.ui11;

public class ValueResolver {

    public static boolean matches(Object a, Object b) {
        return a.equals(b);
    }
}
