package listener;

/**
 * Told the adapter position of an item: a focused last-row card asking for the next page.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
