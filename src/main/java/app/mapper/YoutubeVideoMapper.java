/*
 * Converts a YouTube PlaylistItem into the app's YoutubeVideo, filling missing nested fields with
 * defaults instead of failing. Only the id is required: a null item or a null id raises
 * IllegalArgumentException. Title, default thumbnail URL and description fall back to empty
 * strings. The ISO-8601 duration is parsed with Joda-Time and rendered as text by the injected
 * DurationFormatter, and a missing view count becomes 0.
 */
package app.mapper;

import app.image.format.DurationFormatter;
import app.youtube.model.ContentDetails;
import app.youtube.model.PlaylistItem;
import app.youtube.model.PlaylistSnippet;
import app.youtube.model.PlaylistThumbnails;
import app.youtube.model.Statistics;
import app.youtube.model.Thumbnail;

import com.zalnolin.scout.domain.model.youtube.YoutubeVideo;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.Period;

public class YoutubeVideoMapper {
    /**
     * Declared with ? super Period, so a formatter written for Period or any supertype of it is
     * accepted.
     */
    private final DurationFormatter<? super Period> durationFormatter;

    public YoutubeVideoMapper(DurationFormatter<? super Period> durationFormatter) {
        Intrinsics.checkNotNullParameter(durationFormatter, "durationFormatter");
        this.durationFormatter = durationFormatter;
    }

    public YoutubeVideo map(PlaylistItem entity) {
        // Both null checks lead to the single throw at the end: any path that does not return
        // falls through to it.
        if (entity != null) {
            String id = entity.getId();
            if (id != null) {
                Long viewCount = null;
                PlaylistSnippet snippet = entity.getSnippet();
                String title;
                if (snippet != null) {
                    title = snippet.getTitle();
                } else {
                    title = null;
                }
                if (title == null) {
                    title = "";
                }
                PlaylistSnippet snippet2 = entity.getSnippet();
                PlaylistThumbnails thumbnails;
                Thumbnail defaultThumb;
                String url;
                // Each link of snippet, thumbnails and default thumbnail may be null; the first
                // null stops the chain and leaves url null, which is then replaced with an empty
                // string.
                if (snippet2 != null && (thumbnails = snippet2.getThumbnails()) != null
                        && (defaultThumb = thumbnails.getDefaultThumb()) != null) {
                    url = defaultThumb.getUrl();
                } else {
                    url = null;
                }
                if (url == null) {
                    url = "";
                }
                PlaylistSnippet snippet3 = entity.getSnippet();
                String description;
                if (snippet3 != null) {
                    description = snippet3.getDescription();
                } else {
                    description = null;
                }
                if (description == null) {
                    description = "";
                }
                DurationFormatter<? super Period> durationFormatter = this.durationFormatter;
                ContentDetails contentDetails = entity.getContentDetails();
                String duration;
                if (contentDetails != null) {
                    duration = contentDetails.getDuration();
                } else {
                    duration = null;
                }
                // A missing duration is treated as zero length
                Period period = Period.parse(duration == null ? "PT0M0S" : duration);
                Intrinsics.checkNotNullExpressionValue(period, "Period.parse(entity.cont\u2026ration.orEmptyDuration())");
                // For example, a duration of PT4M13S reaches the formatter as a Period of 4
                // minutes 13 seconds; a malformed string makes Period.parse throw, and this method
                // does not catch it.
                String formattedDuration = durationFormatter.format(period);
                Statistics statistics = entity.getStatistics();
                // viewCount stays null when statistics are absent or hold no count; the
                // constructor call below turns either case into 0L.
                if (statistics != null) {
                    viewCount = statistics.getViewCount();
                }
                return new YoutubeVideo(id, title, url, description, formattedDuration,
                        viewCount != null ? viewCount.longValue() : 0L);
            }
        }
        // Reached for a null entity or an entity with a null id.
        throw new IllegalArgumentException("Entity has to have an id");
    }
}
