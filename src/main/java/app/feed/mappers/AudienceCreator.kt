/*
 * Stateless function object that builds an Audience domain model from one audience entity.
 */
package app.feed.mappers

import app.content.entity.AudienceEntity
import com.zalnolin.scout.domain.model.publications.Audience

internal object AudienceCreator : (AudienceEntity) -> Audience {

	override operator fun invoke(entity: AudienceEntity) = Audience(entity)
}
