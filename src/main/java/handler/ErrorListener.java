package handler;

/** A source of parser errors. */
public interface ErrorListener {
}
