package paging;

public class PageCounters {

    /** Gate of SignInConfig.getSignInOptions (tested at most zero). */
    public static int remaining() {
        return 0;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x0000F0A0;
    }


}
