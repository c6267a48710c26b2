/*
 * One page of languages plus a flag telling whether more follow. A null list from the entity
 * becomes an empty list, and a null flag becomes false.
 */
package com.zalnolin.scout.domain.model.translate

import app.data.userprofile.LanguagesIKnowResponseEntity

data class LanguagesResponse(
    val data: List<Language>,
    val hasMore: Boolean
) {
    constructor(languagesIKnowResponseEntity: LanguagesIKnowResponseEntity) : this(
        data = languagesIKnowResponseEntity.data?.map { Language(it) } ?: listOf(),
        hasMore = languagesIKnowResponseEntity.hasMore ?: false
    )
}
