/*
 * Builds and runs the dependency component for the select-languages screen. The constructor fixes
 * the module around the activity, and inject adds the application component, builds a component
 * and injects the activity.
 */
package com.zalnolin.scout.presentation.select_language.select_languages_user_knows.factory;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.select_language.select_languages_user_knows.SelectLanguagesUserKnowsActivity;

/**
 * Builds the Dagger component and injects {@link SelectLanguagesUserKnowsActivity}.
 */
public class ActivityInjectorHolder {

    private final DaggerSelectLanguagesUserKnowsComponent.SelectLanguagesUserKnowsComponentBuilder builder;

    public ActivityInjectorHolder(SelectLanguagesUserKnowsActivity selectLanguagesUserKnowsActivity) {
        builder = DaggerSelectLanguagesUserKnowsComponent.builder();
        builder.setModule(new SelectLanguagesUserKnowsModule(selectLanguagesUserKnowsActivity));
    }

    /**
     * Each call builds a new component, so every object cached inside it, presenter and view
     * included, is created anew. The application component is read from the activity's application
     * at this point, not in the constructor.
     */
    public void inject(SelectLanguagesUserKnowsActivity selectLanguagesUserKnowsActivity) {
        builder
                .setApplicationComponent(ApplicationComponentProvider
                        .provideApplicationComponent(selectLanguagesUserKnowsActivity.getApplication()))
                .build()
                .inject(selectLanguagesUserKnowsActivity);
    }

    /**
     * Implemented by the component; build returns the component as this type.
     */
    public interface ActivityInjector {
        void inject(SelectLanguagesUserKnowsActivity activity);
    }

}
