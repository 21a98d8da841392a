/*
 * Declares a final db.Base subclass that adds no members of its own.
 */
package app.decode2;

public final class LegacyStringDecoder extends db.Base {
}
