/*
 * Stateless singleton that turns one project entity into a DonationsProject. It is used through
 * FunctionAdapter when a single featured project is fetched.
 */
package app.donations.data;

import com.zalnolin.scout.domain.model.donations.DonationsProject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ProjectMapper implements Function1<DonationProjectEntity, DonationsProject> {
    public static final ProjectMapper INSTANCE = new ProjectMapper();

    ProjectMapper() {
    }

    @Override
    public final DonationsProject invoke(DonationProjectEntity entity) {
        return new DonationsProject(entity);
    }
}
