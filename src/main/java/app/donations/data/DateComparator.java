package app.donations.data;

import com.zalnolin.scout.domain.model.comments.Comment;

import g.v.a_2;

import java.util.Comparator;

/**
 * Compares comments only by getDate. No other field affects the order.
 */
public final class DateComparator<T> implements Comparator<Comment> {
    @Override
    public int compare(Comment a, Comment b) {
        return a_2.a(a.getDate(), b.getDate());
    }
}
