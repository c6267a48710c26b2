/*
 * Pairs a read-only title string with its read-only value string.
 */
package com.zalnolin.scout.domain.model.details

interface Detail {

    val title: String

    val value: String

}
