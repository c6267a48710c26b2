/*
 * Kotlin function object that wraps an organization response entity into the domain
 * OrganizationResponse by passing it unchanged to the constructor.
 */
package app.feed.mappers

import app.data.userprofile.OrganizationResponseEntity

import com.zalnolin.scout.domain.model.user_profile.edit.OrganizationResponse

internal object OrganizationResponseFactory : Function1<OrganizationResponseEntity, OrganizationResponse> {

    override fun invoke(entity: OrganizationResponseEntity): OrganizationResponse {
        return OrganizationResponse(entity)
    }

}
