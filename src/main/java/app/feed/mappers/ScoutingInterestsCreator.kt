/*
 * Stateless function object that converts a scouting interests entity into the ScoutingInterests
 * domain model through its constructor.
 */
package app.feed.mappers

import app.data.scouting.ScoutingInterestsEntity
import com.zalnolin.scout.domain.model.scouting_interests.ScoutingInterests

internal object ScoutingInterestsCreator : (ScoutingInterestsEntity) -> ScoutingInterests {

	override operator fun invoke(entity: ScoutingInterestsEntity) = ScoutingInterests(entity)
}
