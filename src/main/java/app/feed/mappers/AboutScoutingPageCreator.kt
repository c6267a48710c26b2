/*
 * Stateless function object that wraps a page entity in the AboutScoutingPage domain model by
 * passing it to its constructor.
 */
package app.feed.mappers

import app.about.entity.AboutScoutingPageEntity
import com.zalnolin.scout.domain.model.about_scouting.AboutScoutingPage

internal object AboutScoutingPageCreator : (AboutScoutingPageEntity) -> AboutScoutingPage {

	override operator fun invoke(entity: AboutScoutingPageEntity) = AboutScoutingPage(entity)
}
