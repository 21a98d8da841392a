package tasks;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * okhttp3.MultipartBody under the name HomeFragment4 gives it.
 */
public class TaskParams {
    /** okhttp3.MultipartBody.Builder: set the type, add parts, build. */
    public static class Builder {
        final MultipartBody.Builder builder = new MultipartBody.Builder();

        public Builder setType(MediaType type) {
            builder.setType(type);
            return this;
        }

        public Builder addFormDataPart(String name, String value) {
            builder.addFormDataPart(name, value);
            return this;
        }

        public Builder addFormDataPart(String name, String fileName, FileTaskFactory file) {
            builder.addFormDataPart(name, fileName, file.body);
            return this;
        }

        public MultipartBody build() {
            return builder.build();
        }
    }
}
