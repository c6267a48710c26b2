/*
 * Fetches one donation project by its string id from the donation repository. The two-argument
 * constructor leaves the id null as a template. withProjectId returns a new instance carrying the
 * id and the shared schedule and repository, and doWork succeeds only on such a copy.
 */
package app.usecase.donation;

import app.data.api.DonationApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.donations.DonationsProject;

import io.reactivex.Single;

/**
 * {@link GetDonationsProjectUseCase} represents use case for retrieving particular donation project.
 *
 * @property donationsRepository used for retrieving data
 * @property projectId id of a project we are interested in
 * */
public class GetDonationsProjectUseCase extends SingleUseCase<DonationsProject> {
    private final DonationApi donationsRepository;
    private final String projectId;

    public GetDonationsProjectUseCase(UseCaseSchedule useCaseSchedule, DonationApi donationsRepository) {
        this(useCaseSchedule, donationsRepository, null);
    }

    public GetDonationsProjectUseCase(UseCaseSchedule useCaseSchedule, DonationApi donationsRepository, String projectId) {
        super(useCaseSchedule);

        this.donationsRepository = donationsRepository;
        this.projectId = projectId;
    }

    @Override
    protected Single<DonationsProject> doWork() {
        // A null id throws IllegalArgumentException straight from doWork. An empty string is not
        // rejected here and is passed on to the repository.
        if (projectId == null) {
            throw new IllegalArgumentException("You must provide id first");
        }

        return donationsRepository.getDonationsProject(projectId);
    }

    public GetDonationsProjectUseCase withProjectId(String id) {
        return new GetDonationsProjectUseCase(getSchedule(), donationsRepository, id);
    }
}
