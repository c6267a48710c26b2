/*
 * Builds an organization from a data entity or from intent extras, and uses a sentinel id or name
 * for any value that could not be read.
 */
package com.zalnolin.scout.domain.model.user_profile.edit

import android.content.Intent
import app.data.userprofile.OrganizationEntity

data class Organization(val id: Long, val name: String) {
    companion object {
        const val INVALID_ID = -1L
        const val INVALID_NAME = "invalid_name"
    }

    constructor(organizationEntity: OrganizationEntity) : this(
        organizationEntity.id ?: INVALID_ID,
        organizationEntity.name.orEmpty()
    )

    fun isValid(): Boolean {
        return id != INVALID_ID && name != INVALID_NAME
    }

    /**
     * A null intent or absent extras give the sentinels, so isValid returns false.
     */
    constructor(intent: Intent?): this(
        intent?.getLongExtra(
            "chosenOrganizationIdKey",
            INVALID_ID
        ) ?: INVALID_ID,
        intent?.getStringExtra("chosenOrganizationNameKey") ?: INVALID_NAME
    )
}
