/*
 * Loads all facilities from the repository and keeps those whose category equals the one set
 * through withCategory. The public constructor leaves the category null. doWork refuses to run
 * until withCategory has produced an instance that holds one. The filter runs inside map, once for
 * each response the Single emits.
 */
package app.domain.usecase.feed;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.create.FacilitiesResponse;
import com.zalnolin.scout.domain.model.facilities.Facility;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GetFacilitiesUseCase extends SingleUseCase<List<Facility>> {

    private final ScoutApi scoutRepository;
    /**
     * Can be set only through the private constructor, which only withCategory calls.
     */
    private final String category;


    public GetFacilitiesUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        this(useCaseSchedule, scoutRepository, null);
    }

    private GetFacilitiesUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, String category) {
        super(useCaseSchedule);

        this.scoutRepository = scoutRepository;
        this.category = category;
    }

    @Override
    protected Single<List<Facility>> doWork() {
        if (category == null) {
            // Thrown from doWork before any request is built, so the exception does not come from
            // a Single.
            throw new IllegalStateException("Category name must be provided");
        } else {
            // component1 gives the response's facility list, which is then filtered against this
            // instance's category.
            Single single = scoutRepository.getFacilities().map((FacilitiesResponse response) -> filterByCategory(response.component1()));
            return single;
        }
    }

    private List<Facility> filterByCategory(List<Facility> data) {
        List<Facility> filtered = new ArrayList<>();
        Iterator<Facility> iterator = data.iterator();

        while(iterator.hasNext()) {
            Facility facility = iterator.next();
            // areEqual tolerates nulls, and category is non-null here, so a facility with a null
            // category never matches. Example: with "Sport" and facilities Sport, Food, Sport, the
            // first and third are kept in input order.
            if (Intrinsics.areEqual(facility.getCategory(), category)) {
                filtered.add(facility);
            }
        }

        return filtered;
    }

    /**
     * Passing null builds an instance that doWork will reject.
     */
    public GetFacilitiesUseCase withCategory(String categoryName) {
        GetFacilitiesUseCase useCase = new GetFacilitiesUseCase(getSchedule(), scoutRepository, categoryName);
        return useCase;
    }
}
