/*
 * Hands a genre JSON object to the slider model through setGenre.
 */
package sliderdata;

public class SliderCountSetter {

    public static void setCount(com.zalrirel.androidtv.Model.SliderModel slider, org.json.JSONObject genre) {
        slider.setGenre(genre);
    }
}
