/*
 * A plain value type for one video entry, with the same YoutubePlaylistItem fields as the header.
 */
package com.zalnolin.scout.domain.model.youtube

data class YoutubeVideo(
    override val id: String,
    override val title: String,
    override val thumbUrl: String,
    override val description: String,
    override val duration: String,
    override val viewCount: Long
) : YoutubePlaylistItem
