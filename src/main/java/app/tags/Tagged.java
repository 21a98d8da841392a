package app.tags;

/** Marker for tagged holders. */
public interface Tagged {
}
