package com.google.firebase.analytics;

public class GoogleAccountCalls {

    public static String displayName(com.google.android.gms.auth.api.signin.GoogleSignInAccount account) {
        return account.getDisplayName();
    }

    /**
     * adapter.setPageLoader(pageLoader) (HomeFragment2's LastSeenAdapter). Called by name so that
     * this class does not wait for the adapter's screens to compile.
     */
    public static void setPageLoader(Object adapter, Object pageLoader) {
        try {
            adapter.getClass().getMethod("setPageLoader", listener.ItemClickListener.class).invoke(adapter, pageLoader);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Gate (callers test < 0, > 0): 1 keeps them on their ordinary path. */
    public static int oneGate() {
        return 1;
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
}
