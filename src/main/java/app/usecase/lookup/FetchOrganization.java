/*
 * Requests the organization settings from the api as a single result. It takes no parameters, so
 * one instance can be run repeatedly.
 */
package app.usecase.lookup;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.user_profile.edit.OrganizationResponse;

import io.reactivex.Single;

public class FetchOrganization extends SingleUseCase<OrganizationResponse> {

    private final ScoutApi repository;

    public FetchOrganization(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        super(useCaseSchedule);
        this.repository = scoutRepository;
    }

    @Override
    protected Single<OrganizationResponse> doWork() {
        // Calls getOrganizationSettings, so unlike the paged organization lookup it needs no page.
        return this.repository.getOrganizationSettings();
    }
}
