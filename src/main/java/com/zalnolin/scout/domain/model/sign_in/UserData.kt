/*
 * Holds a user's profile fields and roles, built from either a sign-in user entity or a
 * new-profile entity. Both constructors take a nullable entity and fall back to empty strings and
 * an empty role list, so neither throws on missing data.
 */
package com.zalnolin.scout.domain.model.sign_in

import app.data.signin.UserDataEntity
import app.data.userprofile.NewUserProfileEntity

data class UserData(
    val country: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val uid: String,
    val userName: String,
    val roles: List<String>
) {

    constructor(
        userDataEntity: UserDataEntity?
    ) : this(
        country = userDataEntity?.country
            ?: "",
        email = userDataEntity?.email
            ?: "",
        firstName = userDataEntity?.firstName
            ?: "",
        lastName = userDataEntity?.lastName
            ?: "",
        uid = userDataEntity?.uid
            ?: "",
        userName = userDataEntity?.username
            ?: "",
        roles = userDataEntity?.roles
            ?: emptyList()
    )

    /**
     * Role entries are unwrapped to their role strings, and entries whose role is null are
     * dropped: three entries with one null role give two roles.
     */
    constructor(
        newUserProfileEntity: NewUserProfileEntity?
    ) : this(
        country = newUserProfileEntity?.country
            ?: "",
        email = newUserProfileEntity?.email
            ?: "",
        firstName = newUserProfileEntity?.firstName
            ?: "",
        lastName = newUserProfileEntity?.lastName
            ?: "",
        uid = newUserProfileEntity?.uid
            ?: "",
        userName = newUserProfileEntity?.username
            ?: "",
        roles = newUserProfileEntity?.roles?.mapNotNull { it.role }
            ?: emptyList()
    )
}
