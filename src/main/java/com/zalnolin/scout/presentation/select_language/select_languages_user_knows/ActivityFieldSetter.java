package com.zalnolin.scout.presentation.select_language.select_languages_user_knows;

/**
 * Sets the injected presenter and view on a {@link SelectLanguagesUserKnowsActivity}.
 */
public final class ActivityFieldSetter {

    /**
     * Sets the presenter of the activity.
     *
     * @param selectLanguagesUserKnowsActivity Activity to inject into.
     * @param presenter                        Presenter to set.
     */
    public static void setPresenter(SelectLanguagesUserKnowsActivity selectLanguagesUserKnowsActivity,
                                    SelectLanguagesUserKnowsPresenter presenter) {
        // No null check here; the component passes values that its providers have already checked
        // for null.
        selectLanguagesUserKnowsActivity.selectLanguagesUserKnowsPresenter = presenter;
    }

    /**
     * Sets the view of the activity.
     *
     * @param selectLanguagesUserKnowsActivity Activity to inject into.
     * @param view                             View to set.
     */
    public static void setView(SelectLanguagesUserKnowsActivity selectLanguagesUserKnowsActivity,
                               SelectLanguagesUserKnowsView view) {
        // The component calls this after setPresenter, and the view is cached, so this is the same
        // view instance the presenter already holds.
        selectLanguagesUserKnowsActivity.selectLanguagesUserKnowsView = view;
    }

}
