/*
 * Holds two flags copied from a network change-password result: whether the password changed and
 * whether sessions were destroyed.
 */
package com.zalnolin.scout.domain.model.change_password

import app.network.changepassword.ChangePasswordDataEntity

data class ChangePasswordData(
    val passwordChanged: Boolean,
    val sessionsDestroyed: Boolean
) {
    constructor(changePasswordDataEntity: ChangePasswordDataEntity) : this(
        changePasswordDataEntity.isPasswordChanged,
        changePasswordDataEntity.isSessionsDestroyed
    )
}
