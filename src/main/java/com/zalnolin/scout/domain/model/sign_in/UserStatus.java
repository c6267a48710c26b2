/*
 * Lists sign-in states; VERIFIED counts as signed in too, so getSignedIn is true for SIGNED_IN and
 * VERIFIED.
 */
package com.zalnolin.scout.domain.model.sign_in;

public enum UserStatus {
    NOT_SET,
    ANONYMOUS,
    SIGNED_IN,
    VERIFIED;

    public final boolean getSignedIn() {
        return this == SIGNED_IN || this == VERIFIED;
    }

    public final boolean getVerified() {
        return this == VERIFIED;
    }
}
