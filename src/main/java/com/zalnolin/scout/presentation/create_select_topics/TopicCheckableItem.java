/*
 * Holds one topic with a mutable checked flag for a multi-select list. The title is stored for
 * getText, while equals and hashCode use the topic and the flag, so toggling an item changes both.
 */
package com.zalnolin.scout.presentation.create_select_topics;

import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.presentation.common.checkable.CheckableItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Topic as a checkable row. The text is the topic's title, read once here.
 */
public final class TopicCheckableItem implements CheckableItem {
    private final Topic topic;
    private boolean checked;
    private final String text;

    public TopicCheckableItem(Topic topic, boolean checked) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        this.topic = topic;
        this.checked = checked;
        this.text = topic.getTitle();
    }

    public final Topic getTopic() {
        return this.topic;
    }

    @Override
    public boolean getChecked() {
        return this.checked;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public void setChecked(boolean z) {
        // Toggling makes this item unequal to a copy taken before the change.
        this.checked = z;
    }

    public String toString() {
        return "TopicCheckableItem(topic=" + this.topic + ", checked=" + getChecked() + ")";
    }

    public int hashCode() {
        // Example: for a topic hashing to 7, an unchecked item hashes to 217 and a checked one to
        // 218.
        return this.topic.hashCode() * 31 + (getChecked() ? 1 : 0);
    }

    /**
     * Text is not compared, only the topic and the checked state.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicCheckableItem)) {
            return false;
        }
        TopicCheckableItem other = (TopicCheckableItem) obj;
        return Intrinsics.areEqual(this.topic, other.topic) && getChecked() == other.getChecked();
    }
}
