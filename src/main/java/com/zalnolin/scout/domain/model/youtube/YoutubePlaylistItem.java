package com.zalnolin.scout.domain.model.youtube;

/**
 * Both DURATION_NONE constants, here and on the interface, hold the same value. Callers may read
 * either one, so change them together.
 */
public interface YoutubePlaylistItem {
    final class Companion {
        public static final String DURATION_NONE = "";
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
    static final Companion COMPANION = Companion.INSTANCE;

    /**
     * Same value as Companion.DURATION_NONE. Keep the two equal.
     */
    static final String DURATION_NONE = "";

    /**
     * Returns the id of the playlist item.
     */
    String getId();

    /**
     * Returns the title of the playlist item.
     */
    String getTitle();

    /**
     * Returns the description of the playlist item.
     */
    String getDescription();

    /**
     * Returns the thumbnail url of the playlist item.
     */
    String getThumbUrl();

    /**
     * Returns the duration of the playlist item.
     */
    String getDuration();

    /**
     * Returns the view count of the playlist item.
     */
    long getViewCount();
}
