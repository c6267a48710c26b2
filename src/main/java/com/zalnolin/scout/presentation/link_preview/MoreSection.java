/*
 * Each constant pairs a page URL with a string resource id for the title and a flag for whether
 * links stay in the web view. The URL and flag fit the launcher's arguments, but the title id must
 * be resolved to text first.
 */
package com.zalnolin.scout.presentation.link_preview;

import org.scout.android.R;

public enum  MoreSection {

    /**
     * Set to true, so links tapped inside this page load in the same web view.
     */
    MAP_SDG("https://goals-map.example/map/?embeeded=true", R.string.more_map_sdg, true);

    private final String linkUrl;
    /**
     * A string resource id, not the title text.
     */
    private final int sectionName;
    private final boolean shouldStayInWebView;

    private MoreSection(String linkUrl, int sectionName, boolean shouldStayInWebView) {
        this.linkUrl = linkUrl;
        this.sectionName = sectionName;
        this.shouldStayInWebView = shouldStayInWebView;
    }

    public final String getLinkUrl() {
        return this.linkUrl;
    }

    public final int getSectionName() {
        return this.sectionName;
    }

    public final boolean getShouldStayInWebView() {
        return this.shouldStayInWebView;
    }
}
