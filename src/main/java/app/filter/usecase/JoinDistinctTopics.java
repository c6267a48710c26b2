/*
 * Merges two topic lists into one, dropping any topic whose title has already appeared.
 * GetFilteredTopics uses it as the zip function, where repeated zips fold several lists together
 * left to right.
 */
package app.filter.usecase;

import com.zalnolin.scout.domain.model.feed.Topic;
import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class JoinDistinctTopics<T1, T2, R> implements BiFunction<List<Topic>, List<Topic>, List<Topic>> {
    public static final JoinDistinctTopics INSTANCE = new JoinDistinctTopics();

    JoinDistinctTopics() {
    }

    @Override
    public List<Topic> apply(List<Topic> list1, List<Topic> list2) {
        return join(list1, list2);
    }

    public final List<Topic> join(List<Topic> list1, List<Topic> list2) {
        Intrinsics.checkParameterIsNotNull(list1, "list1");
        Intrinsics.checkParameterIsNotNull(list2, "list2");
        // Concatenation puts list1 before list2, so on a title clash the list1 topic survives, and
        // input order is otherwise kept. Example: [A1,B] and [A2,C] give [A1,B,C].
        List joined = new ArrayList(list1);
        joined.addAll(list2);
        // Keeps only the first topic for each title.
        Set seenTitles = new HashSet();
        Collection distinct = new ArrayList();
        for (Object element : joined) {
            // Set.add returns false for a title already seen, which skips that topic.
            if (seenTitles.add(((Topic) element).getTitle())) {
                distinct.add(element);
            }
        }
        // A new list is returned; neither input list is modified.
        return (List) distinct;
    }
}
