/*
 * Returns the fixed value 1 on every call and holds no state.
 */
package com.zalrirel.androidtv.Model;

public class IndexGate {
    public static int level() {
        return 1;
    }
}
