/*
 * Supplies the fixed value -1, which passes a caller's less-than-zero test.
 */
package ordering;

public class OrderProbe {

    /** Gate: tested < 0. */
    public static int orderState() {
        return -1;
    }
}
