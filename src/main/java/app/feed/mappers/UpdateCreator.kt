/*
 * Stateless function object that builds an Update model from an event update response entity.
 */
package app.feed.mappers

import app.network.eventupdate.EventUpdateResponseEntity
import com.zalnolin.scout.domain.model.feed.Update

internal object UpdateCreator : (EventUpdateResponseEntity) -> Update {

	override operator fun invoke(entity: EventUpdateResponseEntity) = Update(entity)
}
