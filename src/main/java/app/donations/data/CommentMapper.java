package app.donations.data;

import app.network.comment.DonationCommentEntity;
import com.zalnolin.scout.domain.model.comments.Comment;
import com.zalnolin.scout.presentation.comments.DateParser;

import e.b.s.e_2;

import g.u.h_2;
import g.y.d.k_2;

import java.util.List;

/**
 * Maps the single comment returned by a post, parsing its createdAt with the given parser. It
 * returns the comment as a one-element list.
 */
final class CommentMapper<T, R> implements e_2<DonationCommentEntity, List<? extends Comment>> {
    final DateParser dateParser;

    CommentMapper(final DateParser donationTime) {
        dateParser = donationTime;
    }

    @Override
    public final List<Comment> a(DonationCommentEntity it) {
        k_2.e(it, "it");
        return h_2.b(new Comment(it, this.dateParser.parseTimestamp(it.getCreatedAt())));
    }
}
