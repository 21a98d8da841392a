/*
 * Binder-side sign-in service with two operations, clearing the default account and signing out.
 * Both start by rejecting any caller whose uid is not Google Play services, then act on state held
 * by singletons looked up from the stored context.
 */
package signin;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import security.UidChecker;

public final class SignInService extends SignInServiceStub {
    private final Context context;

    public SignInService(Context context) {
        this.context = context;
    }

    /**
     * Reads Binder.getCallingUid, so it only means something while handling an incoming binder
     * call; a rejected caller gets a SecurityException naming its uid, and nothing after the check
     * runs.
     */
    private final void checkCallerIsGooglePlay() {
        if (!UidChecker.isGooglePlayServicesUid(this.context, Binder.getCallingUid())) {
            throw new SecurityException("Calling UID " + Binder.getCallingUid() + " is not Google Play services.");
        }
    }

    @Override
    public final void clearDefaultAccount() {
        checkCallerIsGooglePlay();
        SignInStateManager.getInstance(this.context).clear();
    }

    @Override
    public final void signOut() {
        checkCallerIsGooglePlay();
        AccountStorage storage = AccountStorage.getInstance(this.context);
        GoogleSignInAccount account = storage.getSavedAccount();
        // Starts from the GoogleSignInOptions default and switches to the saved options only when
        // a saved account exists.
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.y;
        if (account != null) {
            googleSignInOptions = storage.getSavedOptions();
        }
        com.google.android.gms.auth.api.signin.b_2 client = com.google.android.gms.auth.api.signin.a_2.b(this.context, googleSignInOptions);
        // With a saved account the client call differs from the one used without it
        if (account != null) {
            client.q();
        } else {
            client.r();
        }
    }
}
