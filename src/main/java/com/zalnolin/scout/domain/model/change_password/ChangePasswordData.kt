package com.zalnolin.scout.domain.model.change_password

import app.network.changepassword.ChangePasswordEntity

data class ChangePasswordData(
    val passwordChanged: Boolean,
    val sessionsDestroyed: Boolean
) {
    /**
     * Copies both flags from the network entity unchanged.
     */
    constructor(changePasswordDataEntity: ChangePasswordEntity) : this(
        changePasswordDataEntity.isPasswordChanged,
        changePasswordDataEntity.isSessionsDestroyed
    )
}
