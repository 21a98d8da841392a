package app.nav;

/** Told when something closes. */
public interface CloseCallback {
}
