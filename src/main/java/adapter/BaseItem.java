package adapter;

/** Base of the list items. */
public interface BaseItem {
}
