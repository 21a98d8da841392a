package listeners;

/**
 * The page loader of the poster adapters (listener.ItemClickListener) under the name the screens
 * implement.
 */
public interface ItemClickListener extends listener.ItemClickListener {
}
