package builders;

import okhttp3.MediaType;
import tasks.TaskParams;

public class BuilderSetup {
    public static TaskParams.Builder withType(TaskParams.Builder builder, MediaType type) {
        return builder.setType(type);
    }
}
