/*
 * Builds a title and content from the first data item of a terms entity, using empty strings when
 * anything is missing.
 */
package com.zalnolin.scout.domain.model

import app.data.termsandconditions.TermsAndConditionsEntity

data class TermsAndConditions(
    val title: String,
    val content: String
) {
    constructor(termsAndConditionsEntity: TermsAndConditionsEntity) : this(
        title = termsAndConditionsEntity.dataOf()?.label.orEmpty(),
        content = termsAndConditionsEntity.dataOf()?.fieldPageContent?.text.orEmpty()
    )

    companion object {

        // Gives null when data is empty.
        private fun TermsAndConditionsEntity.dataOf() = data.getOrNull(0)
    }
}
