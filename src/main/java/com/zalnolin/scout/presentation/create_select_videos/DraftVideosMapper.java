/*
 * Stateless function, shared through INSTANCE, that turns a draft into an observable emitting each
 * of its video strings in the list's iteration order.
 */
package com.zalnolin.scout.presentation.create_select_videos;

import com.zalnolin.scout.domain.model.Draft;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class DraftVideosMapper<T, R> implements Function<Draft, ObservableSource<? extends String>> {
    public static final DraftVideosMapper INSTANCE = new DraftVideosMapper();

    @Override
    public final ObservableSource<? extends String> apply(Draft draft) {
        return Observable.fromIterable(draft.getVideos());
    }
}
