/*
 * Stateless function object that converts an organization response entity into the
 * OrganizationResponse domain model through its constructor.
 */
package app.feed.mappers

import app.data.userprofile.OrganizationResponseEntity
import com.zalnolin.scout.domain.model.user_profile.edit.OrganizationResponse

internal object OrganizationResponseCreator : (OrganizationResponseEntity) -> OrganizationResponse {

	override operator fun invoke(entity: OrganizationResponseEntity) = OrganizationResponse(entity)
}
