package handler;

/** A source of parser declarations. */
public interface DeclarationListener {
}
