/*
 * Orders topics by title using Kotlin's compareValues, which places a null title before any
 * non-null one.
 */
package app.filter.usecase;

import com.zalnolin.scout.domain.model.feed.Topic;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TopicTitleComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Topic) t).getTitle(), ((Topic) t2).getTitle());
    }
}
