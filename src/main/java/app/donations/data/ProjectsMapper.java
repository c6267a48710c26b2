/*
 * Converts the featured-projects list into DonationsProject objects, one for each entity and in
 * input order. It implements RxJava's Function directly, so the repository passes its shared
 * instance to map without an adapter.
 */
package app.donations.data;

import com.zalnolin.scout.domain.model.donations.DonationsProject;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ProjectsMapper<T, R> implements Function<List<DonationProjectEntity>, List<? extends DonationsProject>> {
    public static final ProjectsMapper INSTANCE = new ProjectsMapper();

    @Override
    public final List<DonationsProject> apply(List<DonationProjectEntity> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Pre-sized to the input count when it is a Collection, otherwise to 10. An empty response
        // gives an empty list.
        List<DonationsProject> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
        Iterator<DonationProjectEntity> iterator = it.iterator();

        while(iterator.hasNext()) {
            DonationProjectEntity entity = iterator.next();
            DonationsProject project = new DonationsProject(entity);
            destination.add(project);
        }

        return destination;
    }
}
