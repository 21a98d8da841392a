package listeners;

/**
 * A screen that takes the back press first (MainActivity.onBackPressed): true when it used it.
 */
public interface BackPressHandler {
    boolean onBackPressed();
}
