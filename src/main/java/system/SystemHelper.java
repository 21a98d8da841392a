/*
 * asString gives any object's toString text; getSystemService casts its object to Context and
 * fetches the named system service.
 */
package system;

import android.content.Context;

public class SystemHelper {

    public static String asString(Object text) {
        return text.toString();
    }

    public static Object getSystemService(Object context, String name) {
        return ((Context) context).getSystemService(name);
    }
}
