/*
 * Screen that gets its presenter and view by injection. initialize hands the activity to its
 * injector holder, which builds the component and writes both public fields through
 * ActivityFieldSetter, and the two getters return those fields.
 */
package com.zalnolin.scout.presentation.select_language.select_languages_user_knows;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.select_language.select_languages_user_knows.factory.ActivityInjectorHolder;

/**
 * Screen where the user selects the languages they know.
 */
public final class SelectLanguagesUserKnowsActivity
        extends BaseActivity<SelectLanguagesUserKnowsPresenter, SelectLanguagesUserKnowsView> {

    /**
     * Created with the activity itself, so the module inside the holder refers to this screen.
     */
    private final ActivityInjectorHolder injector = new ActivityInjectorHolder(this);

    public SelectLanguagesUserKnowsPresenter selectLanguagesUserKnowsPresenter;

    public SelectLanguagesUserKnowsView selectLanguagesUserKnowsView;

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public SelectLanguagesUserKnowsView getView() {
        // Null until initialize has run.
        return selectLanguagesUserKnowsView;
    }

    @Override
    public SelectLanguagesUserKnowsPresenter getPresenter() {
        return selectLanguagesUserKnowsPresenter;
    }

}
