package ru.maximoff.signature;

public class _u6e2u6e0u6e4u6e6 {

    /** Gate tested above zero and at zero or more. */
    public static int _۟ۥ۟ۧ() {
        return 1;
    }

    /** The hash code of a string switch. */
    public static int _ۤۨۢۢ(Object text) {
        return text.hashCode();
    }
}
