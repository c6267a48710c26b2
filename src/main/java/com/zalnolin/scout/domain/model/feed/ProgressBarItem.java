/*
 * A ScoutFeedItem that carries no data: each content getter returns the EMPTY instance of its
 * content type, and the id is fixed at -1. The owner getters pass this item to
 * ScoutFeedItem.DefaultImpls instead of storing owner fields.
 */
package com.zalnolin.scout.domain.model.feed;

public final class ProgressBarItem implements ScoutFeedItem {

    private final BaseContent baseContent = BaseContent.Companion.getEMPTY();
    private final MediaContent mediaContent = MediaContent.Companion.getEMPTY();
    private final DescribingContent describingContent = DescribingContent.Companion.getEMPTY();
    /**
     * Every instance has id -1, so the id alone cannot tell two of these items apart.
     */
    private final long id = -1L;

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public BaseContent getBaseContent() {
        return this.baseContent;
    }

    @Override
    public DescribingContent getDescribingContent() {
        return this.describingContent;
    }

    @Override
    public MediaContent getMediaContent() {
        return this.mediaContent;
    }

    @Override
    public Profile getOwner() {
        return ScoutFeedItem.DefaultImpls.getOwner(this);
    }

    @Override
    public boolean getOwnerIsKnown() {
        return ScoutFeedItem.DefaultImpls.getOwnerIsKnown(this);
    }

    @Override
    public String getOwnerUserId() {
        return ScoutFeedItem.DefaultImpls.getOwnerUserId(this);
    }
}
