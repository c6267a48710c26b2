/*
 * Mapping function for flatMapObservable: it turns one emitted List of Country into an Observable
 * that emits each element in list order. It holds no state, so the shared INSTANCE can be reused.
 */
package app.country;

import com.zalnolin.scout.domain.model.register.Country;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

final class CountryListFlattener implements Function<List<Country>, ObservableSource<? extends Country>> {
    public static final CountryListFlattener INSTANCE = new CountryListFlattener();

    @Override
    public final ObservableSource<? extends Country> apply(List<Country> countries) {
        return Observable.fromIterable(countries);
    }

}
