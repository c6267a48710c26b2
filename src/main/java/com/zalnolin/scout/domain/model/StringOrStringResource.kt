/*
 * Holds either a literal string or a string resource id and resolves it to text through a Context,
 * caching the text from a resource after its first lookup.
 */
package com.zalnolin.scout.domain.model

import android.content.Context

data class StringOrStringResource private constructor(
    private val stringResource: Int?,
    private val string: String?
) {

    constructor(resource: Int) : this(resource, null)

    constructor(string: String) : this(null, string)

    private var stringFromResource: String? = null

    private fun getStringFromResource(context: Context) =
        stringResource?.let { context.getString(it) }?.also {
            stringFromResource = it
        } ?: throw IllegalStateException("Either string or string resource must be provided") // cannot happen

    /**
     * The cache is checked before the literal, so a resource is read only once.
     */
    fun getString(context: Context) = stringFromResource ?: string ?: getStringFromResource(context)

}
