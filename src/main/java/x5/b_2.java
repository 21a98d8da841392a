package x5;

/**
 * A failed Google Play services connection, as the decompile names it (y5.f_2.b_2).
 */
public class b_2 {
}
