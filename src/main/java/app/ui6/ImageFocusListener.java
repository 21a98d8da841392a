/*
 * Focus listener that tints its stored image red while focused and black otherwise. The colour
 * resource is resolved through ColorResolver with the stored activity.
 */
package app.ui6;

import app.colors.ColorResolver;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.BaseContextCalls;
import com.daimajia.androidanimations.library.fading_entrances.ImageTintCalls;
import com.zalrirel.androidtv.R;

import app.text3.TextProbe;

class ImageFocusListener implements View.OnFocusChangeListener {
    final DialogHelper owner;
    final ImageView image;
    final Activity activity;

    ImageFocusListener(DialogHelper owner, ImageView image, Activity activity) {
        this.owner = owner;
        this.image = image;
        this.activity = activity;
    }

    /**
     * The image is returned only when TextProbe.value() is strictly positive, and null otherwise.
     */
    public static ImageView imageOf(Object o) {
        return TextProbe.value() > 0 ? ((ImageFocusListener) o).image : null;
    }

    /**
     * Returns the activity while BaseContextCalls.oneGate() is zero or more.
     */
    public static Activity activityOf(Object o) {
        return BaseContextCalls.oneGate() >= 0 ? ((ImageFocusListener) o).activity : null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        ImageView image = imageOf(this);
        int colorResId = hasFocus ? R.color.red : R.color.black; // 根据焦点状态选择颜色
        int tintColor = ColorResolver.resolveColor(activityOf(this), colorResId); // 解析颜色
        // The filter is reapplied on every focus change, so the last event decides the tint.
        ImageTintCalls.setColorFilter(image, tintColor); // 设置颜色
    }
}
