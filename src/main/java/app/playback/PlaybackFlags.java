package app.playback;

public class PlaybackFlags {
    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int isOn() {
        return 1;
    }
}
