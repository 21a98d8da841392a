package androidx.core.view;

public class _u6e1u6e2u6e6u6e5 {

    public static void _ۣ۟ۢۦ(android.content.SharedPreferences.Editor editor) {
        editor.apply();
    }
}
