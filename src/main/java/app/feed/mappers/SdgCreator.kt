/*
 * Stateless function object that wraps one SdgEntity in the SDG model.
 */
package app.feed.mappers

import app.data.event.SdgEntity
import com.zalnolin.scout.domain.model.feed.SDG

internal object SdgCreator : (SdgEntity) -> SDG {

	override operator fun invoke(entity: SdgEntity) = SDG(entity)
}
