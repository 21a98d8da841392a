/*
 * Gets an iterator from any Iterable passed in as an Object, and separately returns the static
 * cardE card view of MenuFragment.
 */
package app.iteration;

import app.posters.MenuFragment;
import com.google.android.material.card.MaterialCardView;
import java.util.Iterator;

public class ThemeGate {
    public static Iterator iterator(Object list) {
        return ((Iterable) list).iterator();
    }

    /** The profile hub's invite card. */
    public static MaterialCardView none() {
        return MenuFragment.cardE;
    }
}
