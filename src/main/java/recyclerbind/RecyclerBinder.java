package recyclerbind;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinder {
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Hidden-string decoder: decodes nothing and gives an empty string.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
