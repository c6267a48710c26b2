/*
 * Ascending comparator over the dates of comments.
 */
package app.donations.data;

import com.zalnolin.scout.domain.model.comments.Comment;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DateComparator<T> implements Comparator<Comment> {
    @Override
    public int compare(Comment a, Comment b) {
        // compareValues puts a null date before any non-null date and treats two nulls as equal.
        return ComparisonsKt.compareValues(a.getDate(), b.getDate());
    }
}
