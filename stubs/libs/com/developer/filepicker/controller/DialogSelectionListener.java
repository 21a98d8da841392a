package com.developer.filepicker.controller;

/**
 * Stand-in for the unserved com.developer:filepicker library: told the picked paths.
 */
public interface DialogSelectionListener {

    void onSelectedFilePaths(String[] files);
}
