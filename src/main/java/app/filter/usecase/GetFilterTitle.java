/*
 * Reads the query string the FilterStore holds for one filtered screen and emits it as a
 * Single<String>. Each configuration step makes a copy: withFilteredScreen returns a new instance
 * with the screen set. doWork throws IllegalStateException at once if the screen was never
 * supplied.
 */
package app.filter.usecase;

import app.data.api.FilterStore;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public class GetFilterTitle extends SingleUseCase<String> {
	private final FilterStore filtersRepository;
	private final FilteredScreen filteredScreen;

	public GetFilterTitle(UseCaseSchedule useCaseSchedule,
		FilterStore filtersRepository) {
		// Screen starts null; callers must chain withFilteredScreen before running this use case.
		this(useCaseSchedule, filtersRepository, null);
	}

	public GetFilterTitle(UseCaseSchedule useCaseSchedule,
		FilterStore filtersRepository,
		FilteredScreen filteredScreen) {
		super(useCaseSchedule);
		Intrinsics.checkParameterIsNotNull(useCaseSchedule, "useCaseSchedule");
		Intrinsics.checkParameterIsNotNull(filtersRepository, "filtersRepository");
		this.filtersRepository = filtersRepository;
		this.filteredScreen = filteredScreen;
	}

	@Override protected Single<String> doWork() {
		if (filteredScreen == null) {
			throw new IllegalStateException("You must provide filteredScreen");
		}

		// The query is read lazily on each subscription, not at the moment doWork is called.
		Single<String> single = Single.fromCallable(new Callable<String>() {
			@Override public final String call() {
				return filtersRepository.getQuery(filteredScreen);
			}
		});
		Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026filteredScreen)\n        }");
		return single;
	}

	@SuppressWarnings("WeakerAccess")
	public GetFilterTitle withFilteredScreen(FilteredScreen filteredScreen) {
		Intrinsics.checkParameterIsNotNull(filteredScreen, "filteredScreen");
		// Returns a new instance; the receiver keeps its null or earlier screen.
		return new GetFilterTitle(getSchedule(), filtersRepository, filteredScreen);
	}
}
