package app.queue;

/** Marker for objects that resolve on another's behalf. */
public interface ResolverDelegate {
}
