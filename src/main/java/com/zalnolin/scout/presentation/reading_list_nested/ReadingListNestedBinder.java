package com.zalnolin.scout.presentation.reading_list_nested;

/**
 * Sets the injected presenter and view on a {@link ReadingListNestedFragment}.
 */
public final class ReadingListNestedBinder {

    /**
     * Plain field writes with no check, so a null makes providePresenter or provideView throw
     * later.
     */
    public static void injectPresenter(ReadingListNestedFragment fragment, ReadingListPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectView(ReadingListNestedFragment fragment, ReadingListView view) {
        fragment.view = view;
    }
}
