/*
 * Turns the single comment entity returned after a post into a one-element list of Comment. The
 * entity's creation time is parsed with the supplied DateParser, so a post yields the same list
 * shape as a fetch.
 */
package app.donations.data;

import app.network.comment.DonationCommentEntity;
import com.zalnolin.scout.domain.model.comments.Comment;
import com.zalnolin.scout.presentation.comments.DateParser;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class CommentMapper<T, R> implements Function<DonationCommentEntity, List<? extends Comment>> {
    final DateParser dateParser;

    CommentMapper(final DateParser donationTime) {
        dateParser = donationTime;
    }

    @Override
    public final List<Comment> apply(DonationCommentEntity it) {
        // Fails fast on a null entity. The returned list always holds exactly one element.
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.listOf(new Comment(it, this.dateParser.parseTimestamp(it.getCreatedAt())));
    }
}
