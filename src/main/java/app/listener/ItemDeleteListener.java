package app.listener;

/**
 * Told the adapter position of an item whose delete card took focus on the grid's last row.
 */
public interface ItemDeleteListener {
    void onDelete(int position);
}
