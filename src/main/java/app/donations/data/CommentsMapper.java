/*
 * Converts a list of comment entities into Comment objects, keeping the input order. Each entity
 * is paired with the timestamp the supplied DateParser reads from its creation field, and the
 * repository passes the result to the date sorter.
 */
package app.donations.data;

import app.network.comment.DonationCommentEntity;
import com.zalnolin.scout.domain.model.comments.Comment;
import com.zalnolin.scout.presentation.comments.DateParser;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class CommentsMapper<T, R> implements Function<List<DonationCommentEntity>, List<? extends Comment>> {
    final DateParser dateParser;

    CommentsMapper(final DateParser donationTime) {
        dateParser = donationTime;
    }

    @Override
    public final List<Comment> apply(List<DonationCommentEntity> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Sized to the input count when it is a Collection, otherwise to 10. An empty input yields
        // an empty list.
        List<Comment> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
        Iterator<DonationCommentEntity> iterator = it.iterator();

        while(iterator.hasNext()) {
            DonationCommentEntity entity = iterator.next();
            // One DateParser instance is shared across every entity in the list.
            Comment comment = new Comment(entity, this.dateParser.parseTimestamp(entity.getCreatedAt()));
            destination.add(comment);
        }

        return destination;
    }
}
