/*
 * Marks a stars model as the last one, or not, through setLast.
 */
package starsflags;

public class StarsFlags {

    public static void setFlag(com.zalrirel.androidtv.Model.StarsModel model, boolean last) {
        model.setLast(last);
    }
}
