/*
 * Fragment for the nested reading list whose public presenter and view fields are filled through
 * inject(), and whose getters hand them back, failing if injection has not happened yet.
 */
package com.zalnolin.scout.presentation.reading_list_nested;

import app.presentation.base.BaseFragment;

import com.zalnolin.scout.presentation.reading_list_nested.factory.ReadingListInjector;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingListNestedFragment extends BaseFragment<ReadingListPresenter, ReadingListView> {

    public ReadingListPresenter presenter;
    public ReadingListView view;

    /**
     * Created together with the fragment, so it exists before inject() can run.
     */
    private final ReadingListInjector injector = new ReadingListInjector(this);

    @Override
    public void inject() {
        injector.inject(this);
    }

    @Override
    public ReadingListView getPresentedView() {
        ReadingListView readingListView = view;
        if (readingListView != null) {
            return readingListView;
        }
        // A null field means inject() has not run; this call always throws
        // UninitializedPropertyAccessException, so the throw below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("readingListNestedView");
        throw null;
    }

    @Override
    public ReadingListPresenter getPresenter() {
        ReadingListPresenter readingListPresenter = presenter;
        if (readingListPresenter != null) {
            return readingListPresenter;
        }
        // Same rule as the view getter: a null presenter means inject() has not run, and the call
        // throws before the line below.
        Intrinsics.throwUninitializedPropertyAccessException("readingListNestedPresenter");
        throw null;
    }
}
