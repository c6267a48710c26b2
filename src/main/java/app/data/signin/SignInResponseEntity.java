/*
 * Holds the token reply of a sign-in call: access and refresh tokens, expiry, token type, scope
 * and a nested user record, all filled by Gson from the keys named in each annotation. Every field
 * is nullable, and expires_in is kept as a String, so callers must parse it before doing time
 * arithmetic. Equality, hashing and printing cover all six fields, and the nested user is compared
 * through its own equals.
 */
package app.data.signin;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SignInResponseEntity {

    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("expires_in")
    private String expiresIn;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("scope")
    private String scope;
    @SerializedName("refresh_token")
    private String refreshToken;

    /**
     * The nested user record; it is null when the reply has no user_data key.
     */
    @SerializedName("user_data")
    private UserDataEntity userData;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getExpiresIn() {
        return this.expiresIn;
    }
    public final String getRefreshToken() {
        return this.refreshToken;
    }


    public final String getScope() {
        return this.scope;
    }


    public final String getTokenType() {
        return this.tokenType;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SignInResponseEntity) {
                SignInResponseEntity that = (SignInResponseEntity)other;
                // All six fields must match in pairs, with null matching only null, so two replies
                // that differ only in refresh token are unequal.
                if (Intrinsics.areEqual(this.accessToken, that.accessToken) && Intrinsics.areEqual(this.expiresIn, that.expiresIn) && Intrinsics.areEqual(this.tokenType, that.tokenType) && Intrinsics.areEqual(this.scope, that.scope) && Intrinsics.areEqual(this.refreshToken, that.refreshToken) && Intrinsics.areEqual(this.userData, that.userData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    public final UserDataEntity getUserData() {
        return this.userData;
    }




    @Override
    public int hashCode() {
        int userDataHash = 0;
        String value = this.accessToken;
        int fieldHash;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }
        // Each step multiplies the running result by 31 before the next field is added, so field
        // order matters, and int overflow simply wraps.
        int result = fieldHash * 31;
        value = this.expiresIn;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        value = this.tokenType;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        value = this.scope;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        value = this.refreshToken;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        UserDataEntity userDataValue = this.userData;
        if (userDataValue != null) {
            userDataHash = userDataValue.hashCode();
        }

        // Example: with only accessToken set, with hash a, the result is a * 31^5 = a * 28629151,
        // wrapped to int. With only userData set, the result is that entity's hash unchanged, and
        // with all fields null it is 0.
        return result + userDataHash;
    }
    @Override
    public String toString() {
        return "SignInResponseEntity(accessToken=" + this.accessToken + ", expiresIn=" + this.expiresIn + ", tokenType=" + this.tokenType + ", scope=" + this.scope + ", refreshToken=" + this.refreshToken + ", userData=" + this.userData + ")";
    }
}
