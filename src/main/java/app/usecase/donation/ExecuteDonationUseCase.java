/*
 * Submits a donation draft by passing a payment id and a payment token to the donation
 * repository's submitDonationDraft and returning its Single. The short constructor builds an
 * unconfigured template with both values null. withPaymentAndToken returns a new copy that holds
 * them along with the same schedule and repository, and only such a copy can run doWork.
 */
package app.usecase.donation;

import app.data.api.DonationApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.donations.DonationSubmitObject;

import io.reactivex.Single;

/**
 * {@link ExecuteDonationUseCase} represents use case for executing donation.
 *
 * @property paymentId Id of a payment.
 * @property token payment token.
 * @property donationsRepository used for retrieving data
 * */
public class ExecuteDonationUseCase extends SingleUseCase<DonationSubmitObject> {
    private final DonationApi donationsRepository;
    private final String paymentId;
    private final String token;

    public ExecuteDonationUseCase(UseCaseSchedule useCaseSchedule, DonationApi repository) {
        this(useCaseSchedule, repository, null, null);
    }

    public ExecuteDonationUseCase(UseCaseSchedule useCaseSchedule, DonationApi repository,
                                      String paymentId, String token) {
        super(useCaseSchedule);

        this.donationsRepository = repository;
        this.paymentId = paymentId;
        this.token = token;
    }

    @Override
    protected Single<DonationSubmitObject> doWork() {
        // The payment id is checked first, so when both values are missing the message names the
        // payment id. Either failure throws directly from doWork.
        if (paymentId == null) {
            throw new IllegalStateException("Payment Id needs to be provided");
        }
        if (token == null) {
            throw new IllegalStateException("Payment token needs to be provided");
        }
        return donationsRepository.submitDonationDraft(paymentId, token);
    }

    public ExecuteDonationUseCase withPaymentAndToken(String paymentId, String token) {
        return new ExecuteDonationUseCase(getSchedule(), donationsRepository, paymentId, token);
    }
}
