package androidx.emoji2.text;

public class _u6e1u6e0u6e4u6e4 {

    /** Part of an id built by XOR in View.Activity.Login; the other part of that expression carries the rest. */
    public static int _ۤۧۥۨ() {
        return 0;
    }
}
