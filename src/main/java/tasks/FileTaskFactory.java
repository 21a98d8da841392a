package tasks;

import java.io.File;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A file's request body (okhttp3.RequestBody.create(type, file)) under the name HomeFragment4 gives it.
 */
public class FileTaskFactory {
    final RequestBody body;

    public FileTaskFactory(RequestBody body) {
        this.body = body;
    }

    public static FileTaskFactory create(MediaType type, File file) {
        return new FileTaskFactory(RequestBody.create(type, file));
    }
}
