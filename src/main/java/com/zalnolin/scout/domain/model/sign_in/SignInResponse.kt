/*
 * Holds the tokens and user data returned by sign-in, converted from the data-layer entity.
 */
package com.zalnolin.scout.domain.model.sign_in

import app.data.signin.SignInResponseEntity

data class SignInResponse(
        val accessToken: String,
        val expiresIn: String,
        val tokenType: String,
        val scope: String,
        val refreshToken: String,
        val userData: UserData
) {
    /**
     * Each null string becomes an empty string instead of throwing, and a null user entity still
     * yields a UserData with every field defaulted.
     */
    constructor(
            signInResponse: SignInResponseEntity
    ) : this(
            accessToken = signInResponse.accessToken
                    ?: "",
            expiresIn = signInResponse.expiresIn
                    ?: "",
            tokenType = signInResponse.tokenType
                    ?: "",
            scope = signInResponse.scope
                    ?: "",
            refreshToken = signInResponse.refreshToken
                    ?: "",
            userData
                    = UserData(signInResponse.userData)
    )
}
