/*
 * Stateless function object that wraps a whole languages response in the LanguagesResponse domain
 * model through its constructor.
 */
package app.feed.mappers

import app.data.userprofile.LanguagesIKnowResponseEntity
import com.zalnolin.scout.domain.model.translate.LanguagesResponse

internal object LanguagesResponseCreator : (LanguagesIKnowResponseEntity) -> LanguagesResponse {

    override fun invoke(entity: LanguagesIKnowResponseEntity) = LanguagesResponse(entity)
}
