/*
 * Sets a window's background drawable, and a null window throws NullPointerException.
 */
package provider;

public class ProviderCheck {

    public static void setBackgroundDrawable(android.view.Window window, android.graphics.drawable.Drawable drawable) {
        window.setBackgroundDrawable(drawable);
    }
}
