/*
 * Builds and applies the screen's dependency component for one activity. The constructor prepares
 * a builder holding a module bound to the activity; inject later looks up the application
 * component from the activity's application, completes the builder and injects the activity's
 * fields.
 */
package com.zalnolin.scout.presentation.select_scouting_interests.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.select_scouting_interests.SelectScoutingInterestsActivity;

public class SelectScoutingInterestsInjector {
    private final SelectScoutingInterestsComponent.Builder componentBuilder;

    public SelectScoutingInterestsInjector(final SelectScoutingInterestsActivity activity) {
        this.componentBuilder = SelectScoutingInterestsComponent.builder().setModule(new SelectScoutingInterestsModule(activity));
    }

    public void inject(final SelectScoutingInterestsActivity activity) {
        SelectScoutingInterestsComponent.Builder builder = this.componentBuilder;
        // Looked up here rather than in the constructor because getApplication needs an attached
        // activity; each inject call builds a fresh component with new cached instances.
        ApplicationComponent applicationComponent = ApplicationComponentProvider.provideApplicationComponent(activity.getApplication());
        builder.setApplicationComponent(applicationComponent).build().inject(activity);
    }

    public interface Injector {
        void inject(final SelectScoutingInterestsActivity fragment);
    }
}
