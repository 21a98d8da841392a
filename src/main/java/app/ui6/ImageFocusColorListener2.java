/*
 * Focus listener that tints one image. It applies the red colour resource while the image has
 * focus and black once it loses it, resolved against the stored activity and set through
 * ImageTintCalls.setColorFilter.
 */
package app.ui6;

import app.text.SliderHelper;

import app.colors.ColorResolver;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import model.loader.LoaderProbe;

import com.daimajia.androidanimations.library.fading_entrances.ImageTintCalls;
import com.zalrirel.androidtv.R;

// 定义一个内部类用于处理图标的焦点变化
// 这个内部类确保焦点变化时改变图标的颜色

class ImageFocusColorListener2 implements View.OnFocusChangeListener {
    final DialogHelper owner;
    final ImageView image;
    final Activity activity;

    ImageFocusColorListener2(DialogHelper owner, ImageView image, Activity activity) {
        this.owner = owner;
        this.image = image;
        this.activity = activity;
    }

    /**
     * Returns the image only when SliderHelper.value() is negative; activityOf instead requires
     * LoaderProbe.value() to be positive.
     */
    public static ImageView imageOf(Object o) {
        return SliderHelper.value() < 0 ? ((ImageFocusColorListener2) o).image : null;
    }

    public static Activity activityOf(Object o) {
        return LoaderProbe.value() > 0 ? ((ImageFocusColorListener2) o).activity : null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        ImageView image = imageOf(this);
        // The view passed in as v is not used; the tint always goes to the stored image.
        int colorResId = hasFocus ? R.color.red : R.color.black; // 根据焦点状态选择颜色
        int tintColor = ColorResolver.resolveColor(activityOf(this), colorResId); // 解析颜色
        ImageTintCalls.setColorFilter(image, tintColor); // 设置颜色
    }
}
