/*
 * Stateless singleton used for the submit-draft response. It builds a DonationSubmitObject from
 * the entity in the same way SubmitMapper does.
 */
package app.donations.data;

import com.zalnolin.scout.domain.model.donations.DonationSubmitObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SubmitStatusMapper implements Function1<DonationSubmitEntity, DonationSubmitObject> {
    public static final SubmitStatusMapper INSTANCE = new SubmitStatusMapper();

    SubmitStatusMapper() {
    }

    @Override
    public final DonationSubmitObject invoke(DonationSubmitEntity entity) {
        return new DonationSubmitObject(entity);
    }
}
