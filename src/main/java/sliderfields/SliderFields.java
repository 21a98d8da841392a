/*
 * Stores a URL string on a slider model through setUrl.
 */
package sliderfields;

public class SliderFields {

    public static void setText(com.zalrirel.androidtv.Model.SliderModel slider, String url) {
        slider.setUrl(url);
    }
}
