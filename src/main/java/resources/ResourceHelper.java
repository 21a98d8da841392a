package resources;

public class ResourceHelper {

    /** Gate of app.ui6.LoadingDialog.computeFlag (at most zero). */
    public static int checkResource() {
        return 0;
    }
}
