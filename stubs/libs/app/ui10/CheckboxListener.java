package app.ui10;

import com.developer.filepicker.widget.MaterialCheckbox;

/**
 * Stand-in for the unserved com.developer:filepicker library's checkbox listener, under the name
 * the decompile gives it (app.filepicker.FileListAdapter): told when the user checks or unchecks
 * a MaterialCheckbox.
 */
public interface CheckboxListener {

    void onCheckedChanged(MaterialCheckbox checkBox, boolean isChecked);
}
