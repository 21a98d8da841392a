package viewbinder;

import app.posters.FeedbackFragment;

public class ViewBinderHelper {

    /** Title of the genre or row the genre list shows. */
    public static String getMode() {
        return FeedbackFragment.pendingTitle;
    }
}
