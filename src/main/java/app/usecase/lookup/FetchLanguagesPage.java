/*
 * Fetches one page of languages from the api as a single result. The page is set through withPage,
 * which returns a copy sharing the schedule and api. The short constructor leaves the page null,
 * and doWork then throws.
 */
package app.usecase.lookup;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.translate.LanguagesResponse;

import io.reactivex.Single;

public class FetchLanguagesPage extends SingleUseCase<LanguagesResponse> {

    private final ScoutApi repository;
    private final Integer page;

    public FetchLanguagesPage(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        this(useCaseSchedule, scoutRepository, null);
    }

    public FetchLanguagesPage(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, Integer page) {
        super(useCaseSchedule);
        this.repository = scoutRepository;
        this.page = page;
    }

    @Override
    protected Single<LanguagesResponse> doWork() {
        if (page == null) {
            // Thrown synchronously by doWork rather than returned as a failed Single; any int,
            // including 0, passes this check.
            throw new IllegalArgumentException("You must provide a page number");
        }
        return this.repository.fetchLanguages(page);
    }

    public FetchLanguagesPage withPage(int page) {
        return new FetchLanguagesPage(getSchedule(), repository, page);
    }
}
