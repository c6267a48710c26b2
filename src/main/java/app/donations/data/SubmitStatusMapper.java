package app.donations.data;

import com.zalnolin.scout.domain.model.donations.DonationSubmitObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Maps the submit-step response. Its body matches SubmitMapper, so a change to one mapping is not
 * applied to the other.
 */
final class SubmitStatusMapper extends FunctionReferenceImpl implements Function1<DonationSubmitEntity, DonationSubmitObject> {
    public static final SubmitStatusMapper INSTANCE = new SubmitStatusMapper();

    SubmitStatusMapper() {
        super(1, DonationSubmitObject.class, "<init>", "<init>(Lcom/zalnolin/scout/repository/donations/DonationsSubmitResponseEntity;)V", 0);
    }

    @Override
    public final DonationSubmitObject invoke(DonationSubmitEntity entity) {
        return new DonationSubmitObject(entity);
    }
}
