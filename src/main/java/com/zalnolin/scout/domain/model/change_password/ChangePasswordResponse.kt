/*
 * Wraps each entity data item as ChangePasswordData; null entity data gives an empty list.
 */
package com.zalnolin.scout.domain.model.change_password

import app.network.changepassword.ChangePasswordResponseEntity

data class ChangePasswordResponse(val data: List<ChangePasswordData>) {
    constructor(entity: ChangePasswordResponseEntity) : this(entity.data?.map { ChangePasswordData(it) }.orEmpty())
}
