/*
 * Draws the source, shrunk by the sampling factor, into the bitmap from bitmapPool.d and blurs
 * that bitmap by the radius. JavaBlur takes over when BitmapBlur throws RSRuntimeException. The
 * result keeps the shrunk size, since outWidth and outHeight are never read.
 */
package imagefx;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import app.util4.BitmapBlur;

import blur.JavaBlur;

import recycle.BitmapPool;

public class BlurTransformation extends BitmapTransformation {
    private static int DEFAULT_SAMPLING = 1;
    private int radius;
    private int sampling;

    public BlurTransformation(int radius) {
        this(radius, DEFAULT_SAMPLING);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public String getId() {
        return "BlurTransformation(radius=" + this.radius + ", sampling=" + this.sampling + ")";
    }

    @Override
    protected Bitmap transform(Context context, BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division: a 101x75 source with sampling 2 passes 50 and 37, and sampling 0
        // throws ArithmeticException.
        Bitmap bitmap = bitmapPool.d(width / this.sampling, height / this.sampling, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The 1/sampling scale shrinks the full-size source drawn at the origin by the same factor
        // as those sizes.
        canvas.scale(1.0f / this.sampling, 1.0f / this.sampling);
        Paint paint = new Paint();
        // 2 is Paint.FILTER_BITMAP_FLAG, which filters the bitmap while it is scaled down.
        paint.setFlags(2);
        canvas.drawBitmap(toTransform, 0.0f, 0.0f, paint);
        Bitmap result = null;
        try {
            result = BitmapBlur.blur(context, bitmap, this.radius);
        } catch (RSRuntimeException e) {
            result = JavaBlur.blur(bitmap, this.radius, true);
        }
        return result;
    }
}
