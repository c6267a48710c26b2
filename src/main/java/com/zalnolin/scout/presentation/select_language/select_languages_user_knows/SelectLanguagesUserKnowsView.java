/*
 * View of the language selection screen for languages the user knows. It adds nothing of its own
 * and passes the adapter, scroll listener and dialog helper unchanged to LanguageSelectionView,
 * typed with this screen's presenter.
 */
package com.zalnolin.scout.presentation.select_language.select_languages_user_knows;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorDisplay;
import com.zalnolin.scout.presentation.language.list.LanguageAdapter;
import com.zalnolin.scout.presentation.language.list.LanguageSelectionView;

/**
 * Defines the behavior and presentation of the 'Select Languages User Knows' activity.
 */
public class SelectLanguagesUserKnowsView
        extends LanguageSelectionView<SelectLanguagesUserKnowsPresenter>
        implements ErrorDisplay {

    /**
     * The three arguments are handed on as given, with no null check here.
     */
    public SelectLanguagesUserKnowsView(
            LanguageAdapter languagesAdapter,
            EndlessScrollListener scrollListener,
            DialogAndSnackbarHelper dialogCreator) {
        super(languagesAdapter, scrollListener, dialogCreator);
    }

}
