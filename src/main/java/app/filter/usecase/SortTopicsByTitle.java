/*
 * Maps a topic list to a new list ordered by title; GetFilteredTopics uses it as its final step.
 */
package app.filter.usecase;

import com.zalnolin.scout.domain.model.feed.Topic;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.List;

final class SortTopicsByTitle<T, R> implements Function {
    public static final SortTopicsByTitle INSTANCE = new SortTopicsByTitle();

    SortTopicsByTitle() {
    }

    @Override
    public Object apply(Object o) {
        // The raw Function signature forces this cast; the input must be a List of Topic, or the
        // comparator throws ClassCastException.
        return sortByTitle((List) o);
    }

    public final List<Topic> sortByTitle(List<Topic> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Comparator<Topic> comparator = new TopicTitleComparator<>();
        // sortedWith returns a new list and leaves the input untouched; the sort is stable, so
        // topics with equal titles keep their order.
        List sortedWith = CollectionsKt.sortedWith(it, comparator);
        return sortedWith;
    }
}
