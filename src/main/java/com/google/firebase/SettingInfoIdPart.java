package com.google.firebase;

public class SettingInfoIdPart {
    /** Part of a resource id built by XOR in Model.Setting (setInfoModels); with the other parts it gives R.string.setting_info. */
    public static int idXorPart() {
        return 0x1ea0f0;
    }
}
