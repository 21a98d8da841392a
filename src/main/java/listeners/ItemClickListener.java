package listeners;

/**
 * The page loader of the poster adapters (listener.ItemClickListener) under the name the screens
 * implement; the actors and categories adapters take it as app.listener.ItemClickListener.
 */
public interface ItemClickListener extends listener.ItemClickListener, app.listener.ItemClickListener {
}
