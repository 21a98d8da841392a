package user;

import app.posters.FeedbackFragment;

public class UserState {

    /** Id of the genre or row the genre list shows. */
    public static String getUserId() {
        return FeedbackFragment.pendingMessage;
    }
}
