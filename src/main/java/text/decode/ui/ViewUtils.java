/*
 * Routes view transition operations to one implementation chosen once, in the static initializer,
 * by Build.VERSION.SDK_INT: API 29 and up, 23 to 28, or a base version below 23. Most static
 * methods forward to that shared IMPL. The overlay getters instead build a new API 18 wrapper on
 * each call. Two Property objects expose transition alpha and clip bounds so animators can drive
 * them by name.
 */
package text.decode.ui;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

class ViewUtils {
    static final Property<View, Rect> CLIP_BOUNDS;

    static {
        ViewUtilsImpl impl;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            impl = new ViewUtilsApi29();
        } else if (sdkInt >= 23) {
            impl = new ViewUtilsApi23();
        } else {
            impl = new ViewUtilsBase();
        }
        // IMPL must be set before the properties are used, since the TRANSLATION_ALPHA getter and
        // setter call through it.
        IMPL = impl;
        TRANSLATION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
            @Override
            public Float get(View view) {
                return ViewUtils.getTransitionAlpha(view);
            }

            @Override
            public void set(View view, Float f) {
                // The Float is unboxed, so setting a null value throws NullPointerException.
                ViewUtils.setTransitionAlpha(view, f.floatValue());
            }
        };
        CLIP_BOUNDS = new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                return ViewCompat.getClipBounds(view);
            }

            @Override
            public void set(View view, Rect rect) {
                // Passing null through ViewCompat removes the view's clip bounds instead of
                // setting them.
                ViewCompat.setClipBounds(view, rect);
            }
        };
    }

    private static final ViewUtilsImpl IMPL;
    static final Property<View, Float> TRANSLATION_ALPHA;

    static void reset(View view) {
        IMPL.reset(view);
    }

    static ViewOverlayImpl getOverlay(View view) {
        // Each call returns a new wrapper, so two overlays for the same view are not the same
        // object.
        return new ViewOverlayApi18(view);
    }

    static float getTransitionAlpha(View view) {
        return IMPL.getTransitionAlpha(view);
    }

    static WindowOverlayImpl getWindowOverlay(View view) {
        return new WindowOverlayApi18(view);
    }

    static void clearTransform(View view) {
        IMPL.clearTransform(view);
    }

    static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    static void setTransitionAlpha(View view, float alpha) {
        IMPL.setTransitionAlpha(view, alpha);
    }

    static void setTransformOffset(View view, int offset) {
        IMPL.setTransformOffset(view, offset);
    }

    static void setAnimationMatrix(View view, Matrix matrix) {
        IMPL.setAnimationMatrix(view, matrix);
    }


    static void setInverseMatrix(View view, Matrix matrix) {
        IMPL.setInverseMatrix(view, matrix);
    }
}
