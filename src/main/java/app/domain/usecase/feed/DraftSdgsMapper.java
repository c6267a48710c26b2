/*
 * Pulls the event SDG list out of a draft as a shared, stateless Function.
 * GetSdgCheckableItemsUseCase maps the draft Single through it before flattening that list.
 */
package app.domain.usecase.feed;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.SDG;

import io.reactivex.functions.Function;

import java.util.List;

final class DraftSdgsMapper<T, R> implements Function<Draft, List<? extends SDG>> {
    public static final DraftSdgsMapper INSTANCE;

    @Override
    public final List<SDG> apply(Draft it) {
        return it.getEventSdgs();
    }

    static {
        DraftSdgsMapper instance = new DraftSdgsMapper();
        INSTANCE = instance;
    }
}
