/*
 * Turns a facilities response into a list of category strings with duplicates removed. It is a
 * shared, stateless RxJava Function that GetFacilityCategoriesUseCase applies to the repository's
 * facilities Single.
 */
package app.domain.usecase.feed;

import com.zalnolin.scout.domain.model.create.FacilitiesResponse;
import com.zalnolin.scout.domain.model.facilities.Facility;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Maps the facilities response to the distinct category names.
final class CategoryNamesMapper<T, R> implements Function<FacilitiesResponse, List<? extends String>> {
    /**
     * One instance is created in the static block and reused by every caller, which works because
     * the mapper holds no state.
     */
    public static final CategoryNamesMapper INSTANCE;

    @Override
    public final List<String> apply(FacilitiesResponse response) {
        List<Facility> facilities = response.component1();
        // Presized to the facility count; collectionSizeOrDefault falls back to 10 only when the
        // input is not a Collection.
        Collection<String> categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(facilities, 10));
        Iterator<Facility> iterator = facilities.iterator();

        while(iterator.hasNext()) {
            Facility facility = iterator.next();
            categories.add(facility.getCategory());
        }

        // distinct keeps the first occurrence of each value in order, so ["Food", "Sport", "Food"]
        // becomes ["Food", "Sport"].
        return CollectionsKt.distinct(categories);
    }

    static {
        CategoryNamesMapper instance = new CategoryNamesMapper();
        INSTANCE = instance;
    }
}
