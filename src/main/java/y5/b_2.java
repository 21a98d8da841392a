package y5;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * The sign-in failure as the decompile names it (View.Activity.Login): play-services' ApiException.
 */
public class b_2 extends ApiException {
    public b_2(Status status) {
        super(status);
    }
}
