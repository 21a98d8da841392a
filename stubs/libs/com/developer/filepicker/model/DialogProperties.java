package com.developer.filepicker.model;

import java.io.File;

/**
 * Stand-in for the unserved com.developer:filepicker library (DialogProperties): what the file
 * picker shows. Only the fields the app sets.
 */
public class DialogProperties {

    /** 0 picks one file. */
    public int selection_mode = 0;
    public File root = new File("/");
    /** File name endings shown, without the dot; null shows every file. */
    public String[] extensions = null;
}
