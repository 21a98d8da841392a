/*
 * Reads the account from a sign-in task, turning a failure into an ApiException that carries the
 * same status.
 */
package taskresults;

public class TaskResults {

    /** The task's account, or its failure as the sign-in exception. */
    public static Object getResult(com.google.android.gms.tasks.Task<?> task, Class<com.google.android.gms.common.api.ApiException> failure) throws com.google.android.gms.common.api.ApiException {
        try {
            // The task must already be complete, or getResult throws IllegalStateException.
            return task.getResult(com.google.android.gms.common.api.ApiException.class);
        } catch (com.google.android.gms.common.api.ApiException e) {
            // A fresh exception keeps only the status, so the original stack trace is dropped.
            throw new com.google.android.gms.common.api.ApiException(e.getStatus());
        }
    }
}
