/*
 * Sets the multipart media type on an OkHttp builder; a type that is not multipart throws
 * IllegalArgumentException.
 */
package builders;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class BuilderSetup {
    public static MultipartBody.Builder withType(MultipartBody.Builder builder, MediaType type) {
        return builder.setType(type);
    }
}
