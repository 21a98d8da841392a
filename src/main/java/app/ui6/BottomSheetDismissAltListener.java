/*
 * Closes a bottom sheet when its button is tapped. onClick reads the stored sheet through getSheet
 * and hands it to ConfigGate.dismiss, so whether anything closes depends on that getter's gate.
 */
package app.ui6;

import android.view.View;

import app.codec.ViewHelper;

import app.gate.ConfigGate;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class BottomSheetDismissAltListener implements View.OnClickListener {
	final BottomSheetDialog sheet;
	final DialogHelper outer;
	
	BottomSheetDismissAltListener(DialogHelper outer, BottomSheetDialog sheet) {
		this.outer = outer;
		this.sheet = sheet;
	}
	
	@Override
	public void onClick(View v) {
		ConfigGate.dismiss(getSheet(this));
	}

	/**
	 * Returns the sheet only when ViewHelper.check() is zero or more, else null. The instance
	 * argument must be a BottomSheetDismissAltListener, or the cast throws.
	 */
	public static BottomSheetDialog getSheet(Object instance) {
		if (ViewHelper.check() >= 0) {
			return ((BottomSheetDismissAltListener) instance).sheet;
		} else {
			return null;
		}
	}
}
