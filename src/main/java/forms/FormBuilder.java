/*
 * Builds an OkHttp form body from the fields collected by the builder.
 */
package forms;

public class FormBuilder {

    public static okhttp3.FormBody build(okhttp3.FormBody.Builder form) {
        return form.build();
    }
}
