package androidx.core.content;

public class InviteCodeIdParts {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x001A3F10;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }

    /** Id part of the invite code text: with the literals it makes the pinned id. */
    public static Integer inviteCodeIdPart() {
        return 0x1a1b5d;
    }
}
