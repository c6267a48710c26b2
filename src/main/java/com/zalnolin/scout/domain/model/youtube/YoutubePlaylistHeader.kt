/*
 * Adapts a playlist into a list item for its header row. Duration is left empty, and viewCount
 * carries the playlist's item count.
 */
package com.zalnolin.scout.domain.model.youtube

data class YoutubePlaylistHeader(
    override val id: String,
    override val title: String,
    override val thumbUrl: String,
    override val description: String,
    override val duration: String,
    override val viewCount: Long
) : YoutubePlaylistItem {
    constructor(youtubePlaylist: YoutubePlaylist) : this(
        youtubePlaylist.id,
        youtubePlaylist.title,
        youtubePlaylist.thumbnailUrl,
        youtubePlaylist.description,
        "",
        youtubePlaylist.count
    )
}
