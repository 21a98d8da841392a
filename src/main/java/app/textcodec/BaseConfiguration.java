package app.textcodec;

/** Common base of the parser configurations. */
public class BaseConfiguration {
}
