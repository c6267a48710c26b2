/*
 * Stateless singleton that wraps an initialise response entity in a DonationInitialiseObject. The
 * repository adapts it through FunctionAdapter for its map step.
 */
package app.donations.data;

import com.zalnolin.scout.domain.model.donations.DonationInitialiseObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class InitialiseMapper implements Function1<DonationInitialiseEntity, DonationInitialiseObject> {
    public static final InitialiseMapper INSTANCE = new InitialiseMapper();

    InitialiseMapper() {
    }

    @Override
    public final DonationInitialiseObject invoke(DonationInitialiseEntity entity) {
        // The whole entity is passed on, and the domain constructor reads its fields.
        return new DonationInitialiseObject(entity);
    }
}
