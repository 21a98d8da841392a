package text;

import java.security.AccessController;
import java.security.PrivilegedAction;

/** Text utility functions.
 */
public final class TextUtils2 {

	/** System line separator, falling back to "%n" formatting and then to a newline. */
	private static String lineSeparator;
	static {
		try {
			// Reading the property inside doPrivileged lets it succeed under a security manager
			// that grants this class but not its callers.
			lineSeparator = AccessController.doPrivileged(
				new PrivilegedAction<String>() {
					@Override
					public String run() {
						return System.getProperty("line.separator");
					}
		    	}
			);
		} catch (Exception e)  {
			try {
				// "%n" yields the platform separator without reading the property. A plain newline
				// is the last resort.
				lineSeparator = String.format("%n");
			} catch (Exception formatError) {
				lineSeparator = "\n";
			}
		}
	}

    /** Converts the ASCII letters A-Z to lower case,
        leaving all other characters the same.
        @param s input string
        @return   the lower-case string, or {@code s} itself if nothing changed
     */
    public static String toLowerAscii(String s)  {
        char[] chars = s.toCharArray();
        boolean changed = false;
        for (int i = 0; (i != chars.length); i++)  {
            int c = chars[i];
            // Only 0x41-0x5A change, each by +0x20, so 'Q' (0x51) becomes 'q' (0x71), whatever the
            // default locale.
            if ((0x41 <= c) && (0x5A >= c))  {  chars[i] = (char)(c + 0x61 - 0x41);  changed = true;  }
        }
        // When nothing changed, the same instance comes back without a copy.
        return (changed ? new String(chars) : s);
    }

}
