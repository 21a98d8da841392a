package xmlapi;

/** Resolves external entities. */
public interface EntityHandler {
}
