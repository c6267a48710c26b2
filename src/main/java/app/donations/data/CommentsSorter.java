/*
 * Shared stateless function that orders comments oldest first by date. It returns a new sorted
 * list and leaves the input list untouched.
 */
package app.donations.data;

import com.zalnolin.scout.domain.model.comments.Comment;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class CommentsSorter<T, R> implements Function<List<Comment>, List<? extends Comment>> {
    public static final CommentsSorter INSTANCE = new CommentsSorter();

    @Override
    public final List<Comment> apply(List<Comment> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The sort is stable, so comments with equal dates keep the order they were received in.
        return CollectionsKt.sortedWith(data, new DateComparator());
    }
}
