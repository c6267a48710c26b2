/*
 * Builds the objects a details screen needs from one Activity: a navigator over that activity, the
 * adapters for the gallery, video, tag, SDG, topic, audience, attachment and linked lists, two
 * date formatters told apart by @Named qualifier, and the DetailFactory and DetailsAdapter built
 * on them. Strings, the gallery span count and the date patterns all come from the activity's
 * resources. The Factory classes in this package call these methods and pass in the other bindings
 * of this module.
 */
package com.zalnolin.scout.presentation.application.di;

import android.app.Activity;

import com.zalnolin.scout.presentation.details_views.GalleryAdapter;
import com.zalnolin.scout.presentation.details_views.detail.DateFormatter;
import com.zalnolin.scout.presentation.details_views.detail.DetailFactory;
import com.zalnolin.scout.presentation.details_views.detail.DetailFactoryImpl;
import com.zalnolin.scout.presentation.details_views.detail.DetailsAdapter;
import com.zalnolin.scout.presentation.details_views.linked.LinkedAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AttachmentAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AudienceAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TagAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.VideoAdapter;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.scout.android.R;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * The adapters and formatters shared by the details screens. Nothing is scoped: every call builds
 * a new object around the activity given at construction.
 */
@Module
public class DetailsViewModule {
    /**
     * Source of resources, strings and the navigator's context; held for as long as the module is.
     */
    private final Activity activity;

    public DetailsViewModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public ScoutNavigator provideDetailsPresenterView() {
        // A new ActivityNavigator on every call; adapters that declare a ScoutNavigator parameter
        // get the one Dagger passes in, while provideDetailsAdapter calls this method itself.
        return new ActivityNavigator(activity);
    }

    @Provides
    public PhotoParcelPacker provideDetailsPhotoPreview() {
        return new PhotoParcelPacker();
    }

    @Provides
    public GalleryAdapter provideGalleryAdapter(ScoutNavigator navigator, PhotoParcelPacker photoParcelPacker) {
        // The span count comes from the gallery_grid_span_count integer resource, so it can vary
        // with resource configuration qualifiers.
        return new GalleryAdapter(activity.getResources().getInteger(R.integer.gallery_grid_span_count), navigator, photoParcelPacker);
    }

    @Provides
    public VideoAdapter provideVideoAdapter(ScoutNavigator navigator) {
        return new VideoAdapter(navigator);
    }

    @Provides
    public TagAdapter provideTagAdapter() {
        return new TagAdapter();
    }

    @Provides
    public SdgAdapter provideSdgAdapter() {
        return new SdgAdapter();
    }

    @Provides
    public TopicAdapter provideTopicAdapter() {
        return new TopicAdapter();
    }

    @Provides
    public AudienceAdapter provideAudienceAdapter() {
        return new AudienceAdapter();
    }

    @Provides
    public AttachmentAdapter provideAttachmentAdapter(ScoutNavigator navigator) {
        return new AttachmentAdapter(navigator);
    }

    @Provides
    public LinkedAdapter provideLinkedAdapter(ScoutNavigator navigator) {
        return new LinkedAdapter(navigator);
    }

    /**
     * Date and time, for events.
     */
    @Provides
    @Named("eventDate")
    public DateFormatter provideDetailsView() {
        // Joins the date and time format strings with one space; if they were "dd.MM.yyyy" and
        // "HH:mm", the pattern would be "dd.MM.yyyy HH:mm".
        String pattern = activity.getString(R.string.create_event_date_format) + " " + activity.getString(R.string.create_event_time_format);
        // The device's default locale drives month and day names; SimpleDateFormat is not
        // thread-safe, and each call here builds its own instance.
        return new DateFormatter(new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    /**
     * Date only.
     */
    @Provides
    @Named("date")
    public DateFormatter provideDetailsViewAlt() {
        // Same date pattern as the event formatter, without the time part.
        return new DateFormatter(new SimpleDateFormat(activity.getString(R.string.create_event_date_format), Locale.getDefault()));
    }

    /**
     * The first formatter serves the plain dates, the second the event dates.
     */
    @Provides
    public DetailFactory provideDetailFactory(@Named("date") DateFormatter dateFormatter, @Named("eventDate") DateFormatter eventDateFormatter) {
        // All the labels are Strings, so their positions must match DetailFactoryImpl's parameter
        // order; a swap would still compile and show the wrong label.
        return new DetailFactoryImpl(dateFormatter,
                eventDateFormatter,
                activity.getString(R.string.af_date_and_time),
                activity.getString(R.string.af_date_and_time),
                activity.getString(R.string.create_project_service_hours_per_participant),
                activity.getString(R.string.create_project_number_of_participants),
                activity.getString(R.string.af_audience),
                activity.getString(R.string.create_add_homepage_link_header),
                activity.getString(R.string.create_add_homepage_link_title),
                activity.getString(R.string.af_filter_organizer),
                activity.getString(R.string.choose_original_project_title));
    }

    @Provides
    public DetailsAdapter provideDetailsAdapter(DetailFactory detailFactory) {
        // Calls provideDetailsPresenterView directly instead of taking a ScoutNavigator parameter,
        // so this adapter gets its own new navigator rather than one supplied through the graph.
        return new DetailsAdapter(detailFactory, provideDetailsPresenterView());
    }
}
