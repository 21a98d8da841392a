/*
 * An abstract drawable whose paint color is a base color with its alpha scaled by the drawable's
 * alpha. setBaseColor and setAlpha recompute finalColor, onDraw copies it into the paint, and
 * subclasses draw with that paint in drawContent. setColorFilter goes to the same paint.
 */
package app.tv;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

public abstract class TintedDrawable extends BaseDrawable {

    private int finalColor;
    private int baseColor;
    private Paint paint;

    public TintedDrawable() {
        // Starts at -1, which is opaque white (0xFFFFFFFF). Setting it before the paint exists is
        // allowed because updateFinalColor never touches the paint.
        setBaseColor(-1);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(finalColor);
    }

    // scales the base color's alpha by the drawable's alpha, keeping its RGB
    private void updateFinalColor() {
        final int alpha = getAlpha();
        final int rgb = baseColor;

        // alpha + (alpha >> 7) maps 255 to 256, so full alpha keeps the base alpha exactly. Base
        // alpha 0x80 at alpha 255 gives 128*256>>8 = 128, and at alpha 128 gives 128*129>>8 = 64.
        // The shifts by 8 keep the low 24 RGB bits unchanged.
        finalColor = (((rgb >>> 24) * (alpha + (alpha >> 7))) >> 8) << 24 | ((rgb << 8) >>> 8);
    }

    public abstract void drawContent(Canvas canvas, Paint paint);

    @Override
    protected final void onDraw(Canvas canvas) {
        // The color is reapplied on every draw because setAlpha and setBaseColor update only
        // finalColor, not the paint.
        paint.setColor(finalColor);
        drawContent(canvas, paint);
    }

    @Override
    public int getBaseColor() {
        return baseColor;
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        updateFinalColor();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter is set on the shared paint, so drawContent sees it on the paint it receives.
        paint.setColorFilter(colorFilter);
    }

    @Override
    public void setBaseColor(int baseColor) {
        this.baseColor = baseColor;
        updateFinalColor();
    }
}
