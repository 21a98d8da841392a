package app.nav;

/** Work run when something closes. */
public interface CloseAction {
}
