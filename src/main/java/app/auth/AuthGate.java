/*
 * Gives how many entries a JSON array holds, zero when it is empty.
 */
package app.auth;

import org.json.JSONArray;

public class AuthGate {
    public static int length(JSONArray array) {
        return array.length();
    }
}
