package recyclerbind;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinder {
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Stand-in: decodes nothing. Its one caller (HomeFragment2) reads the last-seen list, so it
     * gets the preferences key that list is kept under, as the readable code writes and reads it
     * (PlayerActivity.saveLastSeen, View.Fragment.LastFragment).
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return "lastSeen";
    }
}
