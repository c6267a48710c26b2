package app.donations.data;

import app.network.comment.DonationCommentEntity;
import com.zalnolin.scout.domain.model.comments.Comment;
import com.zalnolin.scout.presentation.comments.DateParser;

import e.b.s.e_2;

import g.u.h_2;
import g.y.d.k_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * It holds the caller's DateParser, so unlike the other mappers it has no shared INSTANCE and is
 * built per request.
 */
final class CommentsMapper<T, R> implements e_2<List<DonationCommentEntity>, List<? extends Comment>> {
    final DateParser dateParser;

    CommentsMapper(final DateParser donationTime) {
        dateParser = donationTime;
    }

    @Override
    public final List<Comment> a(List<DonationCommentEntity> it) {
        k_2.e(it, "it");
        List<Comment> destination = new ArrayList<>(h_2.k(it, 10));
        Iterator<DonationCommentEntity> iterator = it.iterator();

        // Input order and size are kept, and an empty list gives an empty list. createdAt is
        // parsed once per comment.
        while(iterator.hasNext()) {
            DonationCommentEntity entity = iterator.next();
            Comment comment = new Comment(entity, this.dateParser.parseTimestamp(entity.getCreatedAt()));
            destination.add(comment);
        }

        return destination;
    }
}
