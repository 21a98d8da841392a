package x6;

import com.google.android.gms.tasks.Task;

/**
 * The sign-in task as the decompile names it (View.Activity.Login): holds play-services' Task.
 */
public class i_2<T> {
    public final Task<T> task;

    public i_2(Task<T> task) {
        this.task = task;
    }
}
