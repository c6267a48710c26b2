package app.donations.data;

import com.zalnolin.scout.domain.model.donations.DonationsProject;

import e.b.s.e_2;

import g.u.h_2;
import g.y.d.k_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * List form of ProjectMapper, giving one DonationsProject per entity in the same order. An empty
 * list in gives an empty list out. It implements e_2 itself, so it needs no FunctionAdapter.
 */
final class ProjectsMapper<T, R> implements e_2<List<DonationProjectEntity>, List<? extends DonationsProject>> {
    public static final ProjectsMapper INSTANCE = new ProjectsMapper();

    @Override
    public final List<DonationsProject> a(List<DonationProjectEntity> it) {
        k_2.e(it, "it");
        List<DonationsProject> destination = new ArrayList<>(h_2.k(it, 10));
        Iterator<DonationProjectEntity> iterator = it.iterator();

        while(iterator.hasNext()) {
            DonationProjectEntity entity = iterator.next();
            DonationsProject project = new DonationsProject(entity);
            destination.add(project);
        }

        return destination;
    }
}
