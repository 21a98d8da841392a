package com.daimajia.androidanimations.library.fading_exits;

public class _u6e1u6e5u6e5u6e2 {

    public static android.view.View _۠۟ۡ۟(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }
}
