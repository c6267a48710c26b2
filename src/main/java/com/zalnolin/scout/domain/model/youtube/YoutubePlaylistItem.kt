package com.zalnolin.scout.domain.model.youtube

interface YoutubePlaylistItem {
    companion object {
        const val DURATION_NONE = ""
    }

    /**
     * Returns the id of the playlist item.
     */
    val id: String

    /**
     * Returns the title of the playlist item.
     */
    val title: String

    /**
     * Returns the description of the playlist item.
     */
    val description: String

    /**
     * Returns the thumbnail url of the playlist item.
     */
    val thumbUrl: String

    /**
     * Returns the duration of the playlist item.
     */
    val duration: String

    /**
     * Returns the view count of the playlist item.
     */
    val viewCount: Long
}
