package forms;

import okhttp3.RequestBody;
import tasks.TaskParams;

public class FormBuilds {
    public static RequestBody build(TaskParams.Builder builder) {
        return builder.build();
    }
}
