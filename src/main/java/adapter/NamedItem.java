package adapter;

/**
 * Extends BaseItem with a getName accessor that returns a String.
 */
public interface NamedItem extends BaseItem {
    String getName();
}
