package com.google.firebase;

public class _u6dfu6e5u6dfu6e5u6e1 {
    /** Part of a resource id built by XOR in Model.Setting (setInfoModels); with the other parts it gives R.string.setting_info. */
    public static int _ۡ۟ۤ۠() {
        return 0x1ea0f0;
    }
}
