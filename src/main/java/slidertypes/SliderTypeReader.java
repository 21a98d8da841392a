/*
 * Reads a slider model's type string through its getType method.
 */
package slidertypes;

public class SliderTypeReader {

    public static String type(com.zalrirel.androidtv.Model.SliderModel slider) {
        return slider.getType();
    }
}
