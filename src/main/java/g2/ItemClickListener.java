package g2;

/**
 * The page loader of the adapters (a last-row card took focus) under the name the screens
 * implement.
 */
public interface ItemClickListener extends listener.ItemClickListener, app.listener.ItemClickListener {
}
