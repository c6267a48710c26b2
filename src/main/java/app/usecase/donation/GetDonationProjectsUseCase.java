/*
 * Fetches a list of donation projects from the donation repository, starting at a given offset.
 * The offset is held as a nullable Long, so an instance built by the two-argument constructor can
 * be told apart from one configured through withOffset, which returns a new copy.
 */
package app.usecase.donation;

import app.data.api.DonationApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.donations.DonationsProject;

import io.reactivex.Single;

import java.util.List;

/**
 * {@link GetDonationProjectsUseCase} represents use case for retrieving all donation projects.
 *
 * @property donationsRepository used for retrieving data
 * @property offset start from offset
 * */
public class GetDonationProjectsUseCase extends SingleUseCase<List<DonationsProject>> {
    private final DonationApi donationsRepository;
    private final Long offset;

    public GetDonationProjectsUseCase(UseCaseSchedule useCaseSchedule, DonationApi donationsRepository) {
        this(useCaseSchedule, donationsRepository, null);
    }

    public GetDonationProjectsUseCase(UseCaseSchedule useCaseSchedule, DonationApi donationsRepository, Long offset) {
        super(useCaseSchedule);

        this.donationsRepository = donationsRepository;
        this.offset = offset;
    }

    @Override
    protected Single<List<DonationsProject>> doWork() {
        // Throws IllegalArgumentException, unlike the IllegalStateException of the payment use
        // cases. An offset of 0 is accepted; only null is rejected.
        if (offset == null) {
            throw new IllegalArgumentException("You must provide offset first");
        }

        return donationsRepository.getDonationsProjects(offset);
    }

    public GetDonationProjectsUseCase withOffset(long offset) {
        return new GetDonationProjectsUseCase(getSchedule(), donationsRepository, offset);
    }
}
