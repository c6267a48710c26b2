/*
 * Fetches one page of organization data through getOrganization as a single result. The page comes
 * from withPage, which returns a copy with the same schedule and api. Without it the page is null,
 * and doWork throws before reaching the api.
 */
package app.usecase.lookup;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.user_profile.edit.OrganizationResponse;

import io.reactivex.Single;

public class FetchOrganizationPage extends SingleUseCase<OrganizationResponse> {

    private final ScoutApi repository;
    /**
     * Boxed so that null marks a page that was never set.
     */
    private final Integer page;

    public FetchOrganizationPage(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        this(useCaseSchedule, scoutRepository, null);
    }

    public FetchOrganizationPage(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, Integer page) {
        super(useCaseSchedule);
        this.repository = scoutRepository;
        this.page = page;
    }

    @Override
    protected Single<OrganizationResponse> doWork() {
        if (page == null) {
            // Thrown synchronously from doWork; any int value, including 0 or a negative number,
            // passes this check.
            throw new IllegalArgumentException("You must provide a page number");
        }
        return this.repository.getOrganization(page);
    }

    public FetchOrganizationPage withPage(int page) {
        return new FetchOrganizationPage(getSchedule(), repository, page);
    }
}
