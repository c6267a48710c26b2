/*
 * Starts a donation by handing a DonationInitialiseRequest to the donation repository's
 * initialiseDonation and returning the resulting Single. The two-argument constructor builds a
 * template with no request. withRequest returns a new instance holding the request together with
 * the same schedule and repository.
 */
package app.usecase.donation;

import app.data.api.DonationApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.donations.DonationInitialiseObject;
import com.zalnolin.scout.domain.model.donations.DonationInitialiseRequest;

import io.reactivex.Single;

/**
 * {@link InitialiseDonationUseCase} represents use case for initialising donation.
 *
 * @property request used for retrieving data
 * @property donationsRepository used for executing request
 * */
public class InitialiseDonationUseCase extends SingleUseCase<DonationInitialiseObject> {
    private final DonationApi donationsRepository;
    private final DonationInitialiseRequest request;

    public InitialiseDonationUseCase(UseCaseSchedule useCaseSchedule, DonationApi repository) {
        this(useCaseSchedule, repository, null);
    }

    public InitialiseDonationUseCase(UseCaseSchedule useCaseSchedule, DonationApi repository, DonationInitialiseRequest request) {
        super(useCaseSchedule);

        this.donationsRepository = repository;
        this.request = request;
    }

    @Override
    protected Single<DonationInitialiseObject> doWork() {
        // A missing request throws IllegalStateException from doWork itself. The request's
        // contents are not inspected here and go to the repository as given.
        if (request == null) {
            throw new IllegalStateException("Initialise request needs to be provided");
        }

        return donationsRepository.initialiseDonation(request);
    }

    /**
     * Passing null yields another unconfigured copy that fails in doWork.
     */
    public InitialiseDonationUseCase withRequest(DonationInitialiseRequest initialiseRequest) {
        return new InitialiseDonationUseCase(getSchedule(), donationsRepository, initialiseRequest);
    }
}
