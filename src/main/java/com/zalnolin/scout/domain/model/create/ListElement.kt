/*
 * Pairs a name with a subtitle that defaults to an empty string.
 */
package com.zalnolin.scout.domain.model.create

data class ListElement(val name: String, val subtitle: String = "")
