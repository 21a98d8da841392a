package com.google.android.material.textview;

public class RegisterModelsGate {
    /** Gate of Setting.currentRegisterModels (tested >= 0). */
    public static int zeroGate() {
        return 0;
    }
}
