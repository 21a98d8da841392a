package com.google.android.gms.dynamite;

public class _u6dfu6e7u6e5u6dfu6e4 {

    public static String _ۣ۟۠۟ۢ(android.content.Context context) {
        return context.getPackageName();
    }
}
