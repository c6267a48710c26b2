/*
 * Retrieves the list of updates for one donation project, keyed by project id, from the donation
 * repository. As in the other donation use cases, the unconfigured instance holds a null id and
 * withProjectId returns a new configured copy.
 */
package app.usecase.donation;

import app.data.api.DonationApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.Update;

import io.reactivex.Single;

import java.util.List;

/**
 * {@link GetProjectUpdatesUseCase} represents use case for retrieving project updates list.
 *
 * @property donationsRepository used for retrieving data
 * @property projectId id of updates project
 * */
public class GetProjectUpdatesUseCase extends SingleUseCase<List<Update>> {
    private final DonationApi donationsRepository;
    private final String projectId;

    public GetProjectUpdatesUseCase(UseCaseSchedule useCaseSchedule, DonationApi donationsRepository) {
        this(useCaseSchedule, donationsRepository, null);
    }

    public GetProjectUpdatesUseCase(UseCaseSchedule useCaseSchedule, DonationApi donationsRepository, String projectId) {
        super(useCaseSchedule);

        this.donationsRepository = donationsRepository;
        this.projectId = projectId;
    }

    @Override
    protected Single<List<Update>> doWork() {
        // Only null is rejected, with an IllegalArgumentException thrown from doWork before any
        // repository call. Any non-null id, even an empty one, is forwarded unchanged.
        if (projectId == null) {
            throw new IllegalArgumentException("You must provide a project id");
        }

        return donationsRepository.getProjectUpdates(projectId);
    }

    public GetProjectUpdatesUseCase withProjectId(String id) {
        return new GetProjectUpdatesUseCase(getSchedule(), donationsRepository, id);
    }
}
