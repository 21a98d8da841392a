/*
 * An immutable pair of ARGB colors for QR rendering; the no-argument form gives black on white.
 */
package app.qr;

import android.graphics.Bitmap;
import android.graphics.Color;

public class QrColors {

    private final int foreground;
    private final int background;

    public QrColors() {
        this(Color.BLACK, Color.WHITE);
    }

    public QrColors(int foreground, int background) {
        this.foreground = foreground;
        this.background = background;
    }


    Bitmap.Config getBitmapConfig() {
        // ARGB_8888 stores each int pixel with its full alpha and colour channels.
        return Bitmap.Config.ARGB_8888;
    }

    public int getBackground() {
        return background;
    }

    public int getForeground() {
        return foreground;
    }
}
