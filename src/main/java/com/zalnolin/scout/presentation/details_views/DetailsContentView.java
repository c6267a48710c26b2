/*
 * Builds a vertical stack of eight titled sections in its constructor, each hidden at first, and
 * fills them when an item is bound. Callers set the adapters they need, then call bindEvent,
 * bindPublication or bindFeedItem. Binding copies each list into its adapter and shows the section
 * only if the list is non-empty. Sections whose adapter was never set are skipped and keep their
 * earlier visibility. The gallery list is kept so that the view-all action can pass every image to
 * the onOpenGallery callback.
 */
package com.zalnolin.scout.presentation.details_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zalnolin.scout.domain.model.feed.Event;
import com.zalnolin.scout.domain.model.feed.Image;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.publications.Publication;
import com.zalnolin.scout.presentation.common.adapter.SimpleDiffAdapter;
import com.zalnolin.scout.presentation.details_views.linked.LinkedAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AttachmentAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AudienceAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.MediaContentView;
import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TagAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.VideoAdapter;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.scout.android.R;

/**
 * The media and describing sections of a details screen, one MediaContentView each: gallery,
 * videos, links, attachments, topics, tags, SDGs and audience. A section shows only when its
 * adapter is set and the bound item has entries for it.
 */
public class DetailsContentView extends LinearLayout {
    private final MediaContentView gallerySection;
    private final MediaContentView videosSection;
    private final MediaContentView linksSection;
    private final MediaContentView attachmentsSection;
    private final MediaContentView topicsSection;
    private final MediaContentView tagsSection;
    private final MediaContentView sdgsSection;
    private final MediaContentView audienceSection;

    private GalleryAdapter galleryAdapter;
    private VideoAdapter videosAdapter;
    private LinkedAdapter linksAdapter;
    private AttachmentAdapter attachmentsAdapter;
    private TopicAdapter topicsAdapter;
    private TagAdapter tagsAdapter;
    private SdgAdapter sdgsAdapter;
    private AudienceAdapter audienceAdapter;

    /**
     * Starts empty so a view-all press before any binding passes an empty list, not null.
     */
    private List<Image> images = Collections.emptyList();
    private Function1<? super List<Image>, Unit> onOpenGallery;

    public DetailsContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailsContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Sections are added in this order, which is also their order on screen. The layout type
        // chooses grid, list or flow arrangement for each.
        gallerySection = addSection(R.string.layout_gz_more_gallery, MediaContentView.LayoutManagerType.GRID);
        videosSection = addSection(R.string.af_videos, MediaContentView.LayoutManagerType.LIST);
        linksSection = addSection(R.string.af_links, MediaContentView.LayoutManagerType.LIST);
        attachmentsSection = addSection(R.string.af_attachments, MediaContentView.LayoutManagerType.LIST);
        topicsSection = addSection(R.string.af_filter_topics, MediaContentView.LayoutManagerType.FLOW);
        tagsSection = addSection(R.string.af_filter_tags, MediaContentView.LayoutManagerType.FLOW);
        sdgsSection = addSection(R.string.af_sdgs, MediaContentView.LayoutManagerType.GRID);
        audienceSection = addSection(R.string.af_audience, MediaContentView.LayoutManagerType.FLOW);
        // The handler reads images and onOpenGallery only when pressed, so later binds and setter
        // calls take effect without registering again. With no callback set, a press does nothing.
        gallerySection.setOnViewAll(new Function1<MediaContentView, Unit>() {
            @Override
            public Unit invoke(MediaContentView view) {
                if (onOpenGallery != null) {
                    onOpenGallery.invoke(images);
                }
                return Unit.INSTANCE;
            }
        });
    }

    private MediaContentView addSection(int titleRes, MediaContentView.LayoutManagerType layoutManagerType) {
        // Created with a null AttributeSet, so no XML attributes apply and only this view's
        // context is shared.
        MediaContentView section = new MediaContentView(getContext(), null);
        section.setHeaderTitle(getContext().getString(titleRes));
        section.setLayoutManager(layoutManagerType);
        // Stays hidden until bindSection finds items, so a section without an adapter never takes
        // space.
        section.setVisibility(View.GONE);
        addView(section, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return section;
    }

    public final void setGalleryAdapter(GalleryAdapter adapter) {
        // The adapter is also kept in a field so bindFeedItem can push items into it and read its
        // max item count.
        galleryAdapter = adapter;
        gallerySection.setAdapter(adapter);
    }

    public final void setVideosAdapter(VideoAdapter adapter) {
        videosAdapter = adapter;
        videosSection.setAdapter(adapter);
    }

    public final void setLinksAdapter(LinkedAdapter adapter) {
        linksAdapter = adapter;
        linksSection.setAdapter(adapter);
    }

    public final void setAttachmentsAdapter(AttachmentAdapter adapter) {
        attachmentsAdapter = adapter;
        attachmentsSection.setAdapter(adapter);
    }

    public final void setTopicsAdapter(TopicAdapter adapter) {
        topicsAdapter = adapter;
        topicsSection.setAdapter(adapter);
    }

    public final void setTagsAdapter(TagAdapter adapter) {
        tagsAdapter = adapter;
        tagsSection.setAdapter(adapter);
    }

    public final void setSdgsAdapter(SdgAdapter adapter) {
        sdgsAdapter = adapter;
        sdgsSection.setAdapter(adapter);
    }

    public final void setAudienceAdapter(AudienceAdapter adapter) {
        audienceAdapter = adapter;
        audienceSection.setAdapter(adapter);
    }

    /**
     * Replaces the title set in the constructor. No other section's title can be changed after
     * construction.
     */
    public final void setAttachmentsHeaderTitle(CharSequence title) {
        attachmentsSection.setHeaderTitle(title);
    }

    /**
     * Called with every image of the bound item when the gallery's "view all" is pressed.
     */
    public final void setOnOpenGallery(Function1<? super List<Image>, Unit> onOpenGallery) {
        this.onOpenGallery = onOpenGallery;
    }

    public final void bindEvent(Event event) {
        // Events bind only the common sections, so the audience section keeps whatever state it
        // had.
        bindFeedItem(event);
    }

    public final void bindPublication(Publication publication) {
        bindFeedItem(publication);
        // Runs after the common sections are bound, and only publications fill the audience
        // section.
        bindSection(audienceSection, audienceAdapter, publication.getAudience());
    }

    public final void bindFeedItem(ScoutFeedItem item) {
        // Stored before binding so the view-all handler passes the full list, not just what the
        // adapter shows.
        images = item.getMediaContent().getGallery();
        bindSection(gallerySection, galleryAdapter, images);
        // View all appears only when there are more images than the adapter shows. For example,
        // with a max of 6, seven images show it and six do not. Without a gallery adapter it stays
        // off.
        gallerySection.setShowViewAll(galleryAdapter != null && images.size() > galleryAdapter.getMaxItemCount());
        bindSection(videosSection, videosAdapter, item.getMediaContent().getVideos());
        bindSection(linksSection, linksAdapter, item.getMediaContent().getLinks());
        bindSection(attachmentsSection, attachmentsAdapter, item.getMediaContent().getAttachments());
        bindSection(topicsSection, topicsAdapter, item.getDescribingContent().getTopics());
        bindSection(tagsSection, tagsAdapter, item.getDescribingContent().getTags());
        bindSection(sdgsSection, sdgsAdapter, item.getDescribingContent().getSdgs());
    }

    private static <T> void bindSection(MediaContentView section, SimpleDiffAdapter<T> adapter, List<? extends T> items) {
        // With no adapter, visibility is left as it was: hidden unless an earlier bind with an
        // adapter showed it.
        if (adapter == null) {
            return;
        }
        adapter.setItems(items);
        // An empty list hides the section, so binding again with no entries can hide a section
        // that was shown before.
        section.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
