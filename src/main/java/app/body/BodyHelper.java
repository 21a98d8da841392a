/*
 * Turns a filled OkHttp form builder into the finished, encoded form body.
 */
package app.body;

import okhttp3.FormBody;

public class BodyHelper {
    /** Outlined builder.build() (FormBody.Builder.build()). */
    public static FormBody build(FormBody.Builder builder) {
        return builder.build();
    }
}
