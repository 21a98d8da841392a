package app.charset;

import java.io.UnsupportedEncodingException;

public class CharsetHelper {
    /**
     * The text's bytes in the named charset; with no name (the name Setting.decodeBase64 passes is
     * hidden text and so comes empty) the platform charset.
     */
    public static byte[] getBytes(Object text, Object charsetName) throws UnsupportedEncodingException {
        String name = (String) charsetName;
        return name.isEmpty() ? ((String) text).getBytes() : ((String) text).getBytes(name);
    }
}
