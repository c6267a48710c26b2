/*
 * Provides static helpers that remove tags and topics with blank names from a list and return the
 * rest, in their original order, in a new ArrayList. Both helpers walk the input once and leave it
 * unchanged. A null list fails the not-null check, and an empty list gives an empty result.
 */
package app.network.filter;

import app.content.entity.TagEntity;
import app.content.entity.TopicEntity;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EmptyFilterKt {
    // Keeps only the tags whose name is not blank; a missing name counts as blank.
    public static final List<TagEntity> filterOutEmptyTags(List<TagEntity> $this$filterOutEmptyTags) {
        Intrinsics.checkNotNullParameter($this$filterOutEmptyTags, "$this$filterOutEmptyTags");
        List<TagEntity> destination = new ArrayList<>();
        Iterator<TagEntity> iterator = $this$filterOutEmptyTags.iterator();
        while (iterator.hasNext()) {
            TagEntity tagEntity = iterator.next();
            String str = tagEntity.getName();
            if (str == null) {
                str = "";
            }
            // StringsKt.isBlank is true for empty or whitespace-only text, so a tag named with
            // only spaces is dropped while a tag named a is kept.
            if (!StringsKt.isBlank(str)) {
                destination.add(tagEntity);
            }
        }
        return destination;
    }

    // Keeps only the topics whose name is not blank; a missing name counts as blank.
    public static final List<TopicEntity> filterOutEmptyTopics(List<TopicEntity> $this$filterOutEmptyTopics) {
        Intrinsics.checkNotNullParameter($this$filterOutEmptyTopics, "$this$filterOutEmptyTopics");
        List<TopicEntity> destination = new ArrayList<>();
        Iterator<TopicEntity> iterator = $this$filterOutEmptyTopics.iterator();
        // Uses the same loop as for tags. A null element in the list makes getName throw.
        while (iterator.hasNext()) {
            TopicEntity topicEntity = iterator.next();
            String str = topicEntity.getName();
            if (str == null) {
                str = "";
            }
            if (!StringsKt.isBlank(str)) {
                destination.add(topicEntity);
            }
        }
        return destination;
    }
}
