package forms;

import lc.d0_2;
import tasks.TaskParams;

public class FormBuilds {
    public static d0_2 build(TaskParams.Builder builder) {
        return builder.build();
    }
}
