/*
 * Builds a multipart body, and OkHttp's builder throws if no part was added.
 */
package forms;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

public class FormBuilds {
    public static RequestBody build(MultipartBody.Builder builder) {
        return builder.build();
    }
}
