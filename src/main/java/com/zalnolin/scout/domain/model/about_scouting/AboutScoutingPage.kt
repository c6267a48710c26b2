/*
 * Maps a possibly null entity into a page tree, where a null entity gives id 0 and empty strings.
 */
package com.zalnolin.scout.domain.model.about_scouting

import android.util.Patterns
import app.about.entity.AboutScoutingPageEntity

data class AboutScoutingPage(
    val id: Long,
    val name: String,
    val link: String,
    val shareLink: String,
    val children: List<AboutScoutingPage>
) {

    constructor(entity: AboutScoutingPageEntity?) : this(
        id = entity?.id ?: 0L,
        name = entity?.name.orEmpty(),
        link = entity?.link.orEmpty(),
        shareLink = entity?.shareLink.orEmpty(),
        children = (entity?.children ?: emptyList()).map { AboutScoutingPage(it) }
            .filter { it.hasChildren || it.isLinkToWebPage },
    )

    val hasChildren get() = children.isNotEmpty()

    /**
     * A page with children never counts as a link.
     */
    val isLinkToWebPage get() = Patterns.WEB_URL.matcher(link).matches() && !hasChildren
}
