/*
 * Wraps a News item as a selectable text row in the original-article list. The row's value is the
 * news title, and it keeps the news id for matching and saving. Selection lives in this class's
 * own field, so equality and hashing change when a row is selected or cleared.
 */
package com.zalnolin.scout.presentation.select_original_article;

import com.zalnolin.scout.domain.model.feed.News;
import com.zalnolin.scout.presentation.list2.StringItem;

import kotlin.jvm.internal.Intrinsics;

public final class OriginalArticleListItem extends StringItem {
    /**
     * isSelected and setSelected are overridden to use this field, so equals, hashCode and
     * toString all see the same selection state.
     */
    private boolean selected2;
    private final News news;
    /**
     * Copied from the news once, at construction; the presenter compares it with the selected id
     * to find the row to mark.
     */
    private final long newsId;

    public OriginalArticleListItem(News news, boolean selected) {
        super(news.getBaseContent().getTitle(), selected);
        Intrinsics.checkNotNullParameter(news, "news");
        this.news = news;
        this.selected2 = selected;
        this.newsId = news.getId();
    }

    @Override
    public boolean isSelected() {
        return this.selected2;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected2 = selected;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof OriginalArticleListItem) {
                OriginalArticleListItem originalArticleListItem = (OriginalArticleListItem) object;
                // Two rows are equal only when they wrap equal news and have the same selection
                // state. newsId is not compared on its own because it comes from the news.
                if (Intrinsics.areEqual(this.news, originalArticleListItem.news) && isSelected() == originalArticleListItem.isSelected()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final long getNewsId() {
        return this.newsId;
    }

    @Override
    public int hashCode() {
        News news = this.news;
        // Example: a news hash of 10 gives 310, and a selected row adds 1 to give 311.
        int result = (news != null ? news.hashCode() : 0) * 31;
        boolean selected = isSelected();
        int i = selected ? 1 : 0;
        return result + i;
    }

    @Override
    public String toString() {
        return "OriginalArticleListItem(news=" + this.news + ", selected=" + isSelected() + ")";
    }
}
