package db;

/** Common base of the decoder holders. */
public class Base {
}
