package parser;

/** Receives what a parser reports. */
public interface Listener {
}
