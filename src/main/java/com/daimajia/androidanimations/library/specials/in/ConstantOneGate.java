/*
 * Supplies the constant 1 as a gate value on every call.
 */
package com.daimajia.androidanimations.library.specials.in;

public class ConstantOneGate {
    public static int oneGate() {
        return 1;
    }
}
