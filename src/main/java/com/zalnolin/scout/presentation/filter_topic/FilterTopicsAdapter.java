/*
 * Supplies SingleSelectAdapter with TopicListItem rows whose Long value is the topic id. Each row
 * wraps one Topic and holds its own mutable selected flag. The flag starts from FilterTopicModel's
 * id comparison and can be changed through setSelected.
 */
package com.zalnolin.scout.presentation.filter_topic;

import android.content.Context;

import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.presentation.list2.ListItem;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single-select list of topics; rows are matched by topic id.
 */
public class FilterTopicsAdapter extends SingleSelectAdapter<Long, FilterTopicsAdapter.TopicListItem> {

    /**
     * One topic row. The label is the topic's title.
     */
    public static final class TopicListItem extends ListItem<Long> {
        private final Topic topic;
        private boolean selected;

        public TopicListItem(Topic topic, boolean selected) {
            // The base gets null. The row's value comes from getValue, which reads the topic id on
            // each call.
            super(null);
            Intrinsics.checkNotNullParameter(topic, "topic");
            this.topic = topic;
            // Starts from the constructor argument. Only setSelected changes it afterwards.
            this.selected = selected;
        }

        public final Topic getTopic() {
            return this.topic;
        }

        @Override
        public boolean isSelected() {
            return this.selected;
        }

        @Override
        public void setSelected(boolean newValue) {
            this.selected = newValue;
        }

        @Override
        public String getLabel(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return this.topic.getTitle();
        }

        @Override
        public Long getValue() {
            // The topic id, boxed as Long, is the key that selectValue in FilterTopicView matches
            // against.
            return this.topic.getId();
        }
    }
}
