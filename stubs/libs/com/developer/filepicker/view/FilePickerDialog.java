/*
 * A dialog that lists folders and files with the wanted endings under properties.root; tapping a
 * folder opens it and tapping a file passes its path to the listener and dismisses.
 */
package com.developer.filepicker.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.developer.filepicker.controller.DialogSelectionListener;
import com.developer.filepicker.model.DialogProperties;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the unserved com.developer:filepicker library (FilePickerDialog): lists the folders
 * and the files with the wanted endings under the root; a folder opens, ".." goes up, a file is
 * picked and handed to the listener.
 */
public class FilePickerDialog extends AlertDialog {

    private DialogProperties properties = new DialogProperties();
    private DialogSelectionListener listener;
    private final ListView listView;
    private final List<File> entries = new ArrayList<>();

    public FilePickerDialog(Context context) {
        super(context);
        listView = new ListView(context);
        setView(listView);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            File file = entries.get(position);
            if (file.isDirectory()) {
                show(file);
            } else {
                if (listener != null) {
                    listener.onSelectedFilePaths(new String[]{file.getAbsolutePath()});
                }
                dismiss();
            }
        });
    }

    public void setProperties(DialogProperties properties) {
        this.properties = properties;
    }

    public void setDialogSelectionListener(DialogSelectionListener listener) {
        this.listener = listener;
    }

    public void setPositiveBtnName(CharSequence name) {
        // Both buttons here only dismiss; a path reaches the listener only by tapping a file,
        // unlike the library, whose positive button hands the marked files to the listener.
        setButton(BUTTON_POSITIVE, name, (d, which) -> dismiss());
    }

    public void setNegativeBtnName(CharSequence name) {
        setButton(BUTTON_NEGATIVE, name, (d, which) -> dismiss());
    }

    @Override
    public void show() {
        show(properties.root);
        super.show();
    }

    private void show(File dir) {
        entries.clear();
        List<String> names = new ArrayList<>();
        if (dir.getParentFile() != null && !dir.equals(properties.root)) {
            entries.add(dir.getParentFile());
            names.add("..");
        }
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isDirectory() || wanted(file)) {
                    entries.add(file);
                    names.add(file.getName());
                }
            }
        }
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }

    private boolean wanted(File file) {
        if (properties.extensions == null) {
            return true;
        }
        String name = file.getName().toLowerCase(Locale.US);
        for (String extension : properties.extensions) {
            if (name.endsWith("." + extension.toLowerCase(Locale.US))) {
                return true;
            }
        }
        return false;
    }
}
