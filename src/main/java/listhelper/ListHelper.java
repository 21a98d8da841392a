/*
 * Turns a filled form builder into an OkHttp form body ready to attach to a request.
 */
package listhelper;

import okhttp3.FormBody;

public class ListHelper {
    public static FormBody build(FormBody.Builder form) {
        return form.build();
    }
}
