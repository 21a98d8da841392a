package app.codec2;

/** Base of the accessors. */
public interface BaseAccessor {
}
