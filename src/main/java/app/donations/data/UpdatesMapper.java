/*
 * Converts the list of project update entities into Update objects for getProjectUpdates, one for
 * each entity and in server order.
 */
package app.donations.data;

import com.zalnolin.scout.domain.model.feed.Update;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class UpdatesMapper<T, R> implements Function<List<DonationUpdateEntity>, List<? extends Update>> {
    public static final UpdatesMapper INSTANCE = new UpdatesMapper();

    @Override
    public final List<Update> apply(List<DonationUpdateEntity> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Capacity is the input size when the input is a Collection, otherwise 10. A null list has
        // already been rejected just above.
        List<Update> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
        Iterator<DonationUpdateEntity> iterator = it.iterator();

        while(iterator.hasNext()) {
            DonationUpdateEntity entity = iterator.next();
            Update update = new Update(entity);
            destination.add(update);
        }

        return destination;
    }
}
