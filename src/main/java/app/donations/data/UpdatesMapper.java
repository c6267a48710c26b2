package app.donations.data;

import com.zalnolin.scout.domain.model.feed.Update;

import e.b.s.e_2;

import g.u.h_2;
import g.y.d.k_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Maps each update entity to one Update, in input order, and an empty response yields an empty
 * list. It is stateless, so INSTANCE is shared.
 */
final class UpdatesMapper<T, R> implements e_2<List<DonationUpdateEntity>, List<? extends Update>> {
    public static final UpdatesMapper INSTANCE = new UpdatesMapper();

    @Override
    public final List<Update> a(List<DonationUpdateEntity> it) {
        k_2.e(it, "it");
        List<Update> destination = new ArrayList<>(h_2.k(it, 10));
        Iterator<DonationUpdateEntity> iterator = it.iterator();

        while(iterator.hasNext()) {
            DonationUpdateEntity entity = iterator.next();
            Update update = new Update(entity);
            destination.add(update);
        }

        return destination;
    }
}
