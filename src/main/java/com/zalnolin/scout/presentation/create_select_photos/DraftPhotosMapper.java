/*
 * Turns a draft into an Observable that emits each of its photo path strings in the order the
 * draft's photo list returns them, one at a time.
 */
package com.zalnolin.scout.presentation.create_select_photos;

import com.zalnolin.scout.domain.model.Draft;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class DraftPhotosMapper<T, R> implements Function<Draft, ObservableSource<? extends String>> {
    public final static DraftPhotosMapper instance = new DraftPhotosMapper();

    @Override
    public final ObservableSource<? extends String> apply(Draft draft) {
        return Observable.fromIterable(draft.getPhotos());
    }
}
