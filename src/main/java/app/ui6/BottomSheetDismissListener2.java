/*
 * Closes a bottom sheet on click. onClick passes the sheet from the gated getSheet accessor
 * straight to ConfigGate.dismiss.
 */
package app.ui6;

import android.view.View;

import app.gate.ConfigGate;
import imagefx.FileSizeUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class BottomSheetDismissListener2 implements View.OnClickListener {
	final BottomSheetDialog sheet;
	final DialogHelper outer;
	
	BottomSheetDismissListener2(DialogHelper outer, BottomSheetDialog sheet) {
		this.outer = outer;
		this.sheet = sheet;
	}
	
	@Override
	public void onClick(View v) {
		ConfigGate.dismiss(getSheet(this));
	}

	/**
	 * Returns the sheet only when FileSizeUtil.check() is strictly positive; a result of zero or
	 * below yields null. The instance must be a BottomSheetDismissListener2.
	 */
	public static BottomSheetDialog getSheet(Object instance) {
		if (FileSizeUtil.check() > 0) {
			return ((BottomSheetDismissListener2) instance).sheet;
		} else {
			return null;
		}
	}
}
