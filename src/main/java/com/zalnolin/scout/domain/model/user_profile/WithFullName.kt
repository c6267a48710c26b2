/*
 * Derives a display name from the first, last and user names.
 */
package com.zalnolin.scout.domain.model.user_profile

interface WithFullName {
    val firstName: String

    val lastName: String

    val userName: String

    /**
     * "Ann" and "Lee" give "Ann Lee"; a blank last name gives "Ann"; a blank first name gives
     * userName, even when the last name is set.
     */
    val fullName: String
        get() = if (firstName.isBlank() || lastName.isBlank()) {
            if (firstName.isNotBlank()) firstName else userName
        } else {
            "$firstName $lastName"
        }
}
