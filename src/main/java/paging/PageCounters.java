package paging;

public class PageCounters {

    /** Gate of SignInConfig.getSignInOptions (tested at most zero). */
    public static int remaining() {
        return 0;
    }
}
