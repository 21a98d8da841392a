/*
 * Click listener that closes the bottom sheet dialog it was built with by handing it to
 * ConfigGate.dismiss.
 */
package app.ui6;

import android.view.View;

import app.config.ConfigGate;

import okhttp3.internal.publicsuffix.ListenerOwnerGate;

// 定义一个内部类用于处理点击事件
class BottomSheetDismissListener implements View.OnClickListener {
    final DialogHelper owner;
    final com.google.android.material.bottomsheet.BottomSheetDialog sheet;

    BottomSheetDismissListener(DialogHelper owner, com.google.android.material.bottomsheet.BottomSheetDialog sheet) {
        this.owner = owner;
        this.sheet = sheet;
    }

    /**
     * Yields the sheet only while ListenerOwnerGate.oneGate() is zero or more. Otherwise
     * ConfigGate.dismiss receives null.
     */
    public static com.google.android.material.bottomsheet.BottomSheetDialog sheetOf(Object o) {
        return ListenerOwnerGate.oneGate() >= 0 ? ((BottomSheetDismissListener) o).sheet : null;
    }

    @Override
    public void onClick(View v) {
        ConfigGate.dismiss(sheetOf(this));
    }
}
