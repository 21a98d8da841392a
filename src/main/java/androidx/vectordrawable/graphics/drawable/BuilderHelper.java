/*
 * Adds one name and value pair to an OkHttp form builder and returns that same builder, so calls
 * can chain.
 */
package androidx.vectordrawable.graphics.drawable;

import okhttp3.FormBody;

public class BuilderHelper {
    /** Outlined builder.add(name, value) (FormBody.Builder.add). */
    public static FormBody.Builder add(FormBody.Builder builder, String name, String value) {
        builder.add(name, value);
        return builder;
    }
}
