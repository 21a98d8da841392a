package app.ui.listeners;

/**
 * The season picker's listener (SeasonAdapter takes it as listener.ItemClickListener) under the
 * name the details screen implements.
 */
public interface ItemClickListener extends listener.ItemClickListener {
}
