/*
 * Turns an SDG list into an Observable that emits each element in list order and then completes.
 * GetSdgCheckableItemsUseCase uses it to flatten the draft's SDGs before collecting them again.
 */
package app.domain.usecase.feed;

import com.zalnolin.scout.domain.model.feed.SDG;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

final class SdgListToObservableMapper<T, R> implements Function<List<SDG>, ObservableSource<? extends SDG>> {
    public static final SdgListToObservableMapper INSTANCE;

    @Override
    public final ObservableSource<? extends SDG> apply(List<SDG> it) {
        // An empty list gives an Observable that completes at once, so the later toList yields an
        // empty list.
        return Observable.fromIterable(it);
    }

    static {
        SdgListToObservableMapper instance = new SdgListToObservableMapper();
        INSTANCE = instance;
    }
}
