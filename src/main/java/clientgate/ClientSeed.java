package clientgate;

public class ClientSeed {

    /** Gate of Login.getGoogleSignInClient (below zero). */
    public static int value() {
        return -1;
    }
}
