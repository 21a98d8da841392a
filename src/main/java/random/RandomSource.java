/*
 * Returns Math.random(), a double from 0.0 inclusive up to 1.0 exclusive.
 */
package random;

public class RandomSource {
    public static double random() {
        return Math.random();
    }
}
