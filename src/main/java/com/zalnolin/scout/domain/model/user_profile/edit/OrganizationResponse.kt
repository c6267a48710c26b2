/*
 * Wraps a list of organizations with a count and converts each entity item; a null list becomes
 * empty and a null count becomes zero.
 */
package com.zalnolin.scout.domain.model.user_profile.edit

import app.data.userprofile.OrganizationResponseEntity

data class OrganizationResponse(val data: List<Organization>, val count: Long) {
    constructor(organizationResponseEntity: OrganizationResponseEntity) : this(
        data = organizationResponseEntity.data?.map { Organization(it) } ?: emptyList(),
        count = organizationResponseEntity.count ?: 0
    )
}
