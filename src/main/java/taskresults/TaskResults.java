package taskresults;

public class TaskResults {

    /** The task's account, or its failure as the sign-in exception. */
    public static Object getResult(com.google.android.gms.tasks.Task<?> task, Class<y5.b_2> failure) throws y5.b_2 {
        try {
            return task.getResult(com.google.android.gms.common.api.ApiException.class);
        } catch (com.google.android.gms.common.api.ApiException e) {
            throw new y5.b_2(e.getStatus());
        }
    }
}
