package app.text3;

import app.load.LoadEventInfo;

/**
 * Implementations turn one LoadEventInfo into a String.
 */
public interface TextFormatter {
    String format(LoadEventInfo loadEventInfo);
}
