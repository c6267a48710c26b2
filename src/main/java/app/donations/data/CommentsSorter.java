package app.donations.data;

import com.zalnolin.scout.domain.model.comments.Comment;

import e.b.s.e_2;

import g.u.h_2;
import g.y.d.k_2;

import java.util.List;

/**
 * Orders comments by date through DateComparator. It has no state, so one INSTANCE is shared.
 */
final class CommentsSorter<T, R> implements e_2<List<Comment>, List<? extends Comment>> {
    public static final CommentsSorter INSTANCE = new CommentsSorter();

    @Override
    public final List<Comment> a(List<Comment> data) {
        k_2.e(data, "data");
        return h_2.K(data, new DateComparator());
    }
}
