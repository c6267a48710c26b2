/*
 * Stateless function object that builds a Language domain model from one LanguageIKnowEntity.
 */
package app.feed.mappers

import app.data.userprofile.LanguageIKnowEntity
import com.zalnolin.scout.domain.model.translate.Language

internal object LanguageCreator : (LanguageIKnowEntity) -> Language {

	override fun invoke(entity: LanguageIKnowEntity) = Language(entity)
}
