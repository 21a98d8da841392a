/*
 * Api.Options value for sign-in, with email, profile, account, token, client id and timing fields.
 * Every instance holds false or null in all nine fields, whatever arguments reach the constructor.
 * As a result, equals holds between any two instances, hashCode is the same for all of them, and
 * DEFAULT_OPTIONS stands for them all.
 */
package signinoptions;

import api.Api;

import parcel.ObjectUtils;

public final class DefaultApiOptions implements Api.Options {
    private final boolean requireEmail;
    private final boolean requireProfile;

    private final String accountName;
    private final boolean forceRefresh;
    private final boolean offlineAccess;

    private final String idToken;

    private final String serverClientId;

    private final Long createdAt;

    private final Long expiresAt;

    public static final DefaultApiOptions DEFAULT_OPTIONS = new DefaultApiOptions(false, false, null, false, null, null, false, null, null, null);


    /**
     * None of the parameters, builder included, are read; each field is set to false or null.
     */
    DefaultApiOptions(boolean requireEmail, boolean requireProfile, String accountName, boolean forceRefresh, String idToken, String serverClientId, boolean offlineAccess, Long createdAt, Long expiresAt, OptionsBuilder builder) {
        this.requireEmail = false;
        this.requireProfile = false;
        this.accountName = null;
        this.forceRefresh = false;
        this.offlineAccess = false;
        this.idToken = null;
        this.serverClientId = null;
        this.createdAt = null;
        this.expiresAt = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultApiOptions)) {
            return false;
        }
        DefaultApiOptions googleSignInOptions = (DefaultApiOptions) obj;
        // Only requireEmail is compared with the other object; the remaining terms test this
        // object's own constants or compare null with null.
        return this.requireEmail == googleSignInOptions.requireEmail && this.requireProfile == false && this.forceRefresh == false && this.offlineAccess == false && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes a fixed array, so every instance gets the same value, matching equals.
        return ObjectUtils.hash(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
