package visibility;

import android.view.View;

public class ViewVisibility {
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
