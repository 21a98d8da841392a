/*
 * Paints a ZXing BitMatrix into an Android Bitmap, one pixel per module, using the foreground
 * color for set bits and the background color for the rest.
 */
package app.qr;

import android.graphics.Bitmap;

import com.google.zxing.common.BitMatrix;

public class QrBitmapRenderer {

    private static final QrColors defaultColors = new QrColors();

    public static Bitmap toBitmap(BitMatrix matrix, QrColors colors) {
        int foreground = colors.getForeground();
        int background = colors.getBackground();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major layout: module (x, y) sits at y*width+x, so in a 21 by 21 matrix the 441
        // entries put (3, 2) at 45.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? foreground : background;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, colors.getBitmapConfig());
        // The stride equals width because the rows are packed with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
