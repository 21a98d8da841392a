package androidx.appcompat.view;

public class _u6dfu6e5u6e4u6e7u6e0 {
    public static int _۠ۡۨۧ() {
        return 1;
    }
}
