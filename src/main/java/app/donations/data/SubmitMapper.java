/*
 * Stateless singleton that wraps the execute-payment response entity in a DonationSubmitObject.
 * The repository adapts it with FunctionAdapter.
 */
package app.donations.data;

import com.zalnolin.scout.domain.model.donations.DonationSubmitObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SubmitMapper implements Function1<DonationSubmitEntity, DonationSubmitObject> {
    public static final SubmitMapper INSTANCE = new SubmitMapper();

    SubmitMapper() {
    }

    @Override
    public final DonationSubmitObject invoke(DonationSubmitEntity entity) {
        return new DonationSubmitObject(entity);
    }
}
