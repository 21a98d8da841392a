package base;

/** Common base of the flag holders. */
public class BaseType {
}
