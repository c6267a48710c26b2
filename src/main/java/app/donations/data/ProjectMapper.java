package app.donations.data;

import com.zalnolin.scout.domain.model.donations.DonationsProject;

import g.y.c.l_2;
import g.y.d.j_2;

/**
 * Turns one project entity into a DonationsProject. It is stateless, so the shared INSTANCE serves
 * every stream.
 */
final class ProjectMapper extends j_2 implements l_2<DonationProjectEntity, DonationsProject> {
    public static final ProjectMapper INSTANCE = new ProjectMapper();

    ProjectMapper() {
        super(1, DonationsProject.class, "<init>", "<init>(Lcom/zalnolin/scout/repository/donations/DonationsProjectResponseEntity;)V", 0);
    }

    @Override
    public final DonationsProject invoke(DonationProjectEntity entity) {
        return new DonationsProject(entity);
    }
}
