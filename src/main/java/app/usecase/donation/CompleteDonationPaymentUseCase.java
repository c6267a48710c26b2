/*
 * Completes a donation payment by passing a payment id and a payer id to the donation repository's
 * submitDonation and returning its Single. Instances are immutable: the two-argument constructor
 * leaves both ids null, and withPaymentIds returns a new configured copy that reuses the schedule
 * and repository. doWork succeeds only on such a copy.
 */
package app.usecase.donation;

import app.data.api.DonationApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.donations.DonationSubmitObject;

import io.reactivex.Single;

/**
 * {@link CompleteDonationPaymentUseCase} represents use case for completing donation payment.
 *
 * @property donationsRepository used for retrieving data
 * @property paymentId Id of a payment.
 * @property payerId Id of the person who made payment.
 * */
public class CompleteDonationPaymentUseCase extends SingleUseCase<DonationSubmitObject> {
    private final DonationApi donationsRepository;
    private final String paymentId;
    private final String payerId;

    public CompleteDonationPaymentUseCase(UseCaseSchedule useCaseSchedule, DonationApi repository) {
        this(useCaseSchedule, repository, null, null);
    }

    public CompleteDonationPaymentUseCase(UseCaseSchedule useCaseSchedule, DonationApi repository,
                                     String paymentId, String payerId) {
        super(useCaseSchedule);

        this.donationsRepository = repository;
        this.paymentId = paymentId;
        this.payerId = payerId;
    }

    @Override
    protected Single<DonationSubmitObject> doWork() {
        // Both ids are checked before the repository is touched. A missing one throws here, from
        // doWork itself, rather than arriving as an error in the returned Single.
        if (paymentId == null) {
            throw new IllegalStateException("Payment Id must be provided");
        }

        if (payerId == null) {
            throw new IllegalStateException("Payer Id must be provided");
        }
        return donationsRepository.submitDonation(paymentId, payerId);
    }

    /**
     * Leaves this instance unchanged, so one unconfigured instance can serve as a template for
     * many payments.
     */
    public CompleteDonationPaymentUseCase withPaymentIds(String paymentId, String payerId) {
        return new CompleteDonationPaymentUseCase(getSchedule(), donationsRepository, paymentId, payerId);
    }
}
