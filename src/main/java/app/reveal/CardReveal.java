package app.reveal;

import android.view.View;

public class CardReveal {
    public static void reveal(Object view) {
        ((View) view).requestFocus();
    }

    /** view.requestFocus(). */
    public static boolean focus(Object view) {
        return ((View) view).requestFocus();
    }

    /** Focus moves to the view. */
    public static void show(Object view) {
        ((View) view).requestFocus();
    }

    /** The my-list titles shown in the list. */
    public static java.util.ArrayList getList() {
        return com.zalrirel.androidtv.Model.Setting.myListModels;
    }
}
