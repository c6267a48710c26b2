/*
 * RxJava function that turns a draft into a stream emitting each of its homepage strings in
 * iteration order. A draft with no homepages yields a stream that completes straight away.
 */
package com.zalnolin.scout.presentation.create_select_home_pages;

import com.zalnolin.scout.domain.model.Draft;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class DraftHomepagesMapper<T, R> implements Function<Draft, ObservableSource<? extends String>> {

    /**
     * Shared instance passed to flatMapObservable by the draft model.
     */
    static final DraftHomepagesMapper instance = new DraftHomepagesMapper<>();

    @Override
    public final ObservableSource<? extends String> apply(Draft draft) {
        return Observable.fromIterable(draft.getHomepages());
    }
}
