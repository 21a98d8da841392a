/*
 * Declares an empty final class whose only trait is that it implements Tagged.
 */
package app.strings;

import app.tags.Tagged;

public final class ConfigHolder implements Tagged {
}
