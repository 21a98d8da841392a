/*
 * Builds an OkHttp form body from the fields already added to the builder.
 */
package builder;

import okhttp3.FormBody;

public class ThemeGate {
    /** Outlined builder.build() (FormBody.Builder.build()). */
    public static FormBody build(FormBody.Builder builder) {
        return builder.build();
    }
}
