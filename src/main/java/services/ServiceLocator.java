/*
 * Casts to Context and returns the system service registered under name.
 */
package services;

import android.content.Context;

public class ServiceLocator {

    public static Object getService(Object context, String name) {
        return ((Context) context).getSystemService(name);
    }
}
