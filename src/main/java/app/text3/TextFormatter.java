/*
 * Declares one method that turns an ExoPlayer Format into a String.
 */
package app.text3;

import com.google.android.exoplayer2.Format;

public interface TextFormatter {
    String format(Format loadEventInfo);
}
