/*
 * Prepares and runs settings injection for one activity. The constructor starts a component
 * builder with a SettingsModule that holds the activity. inject then adds the application
 * component taken from the activity's Application, builds the component and injects the activity.
 */
package com.zalnolin.scout.presentation.settings.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.settings.SettingsActivity;
import com.zalnolin.scout.presentation.settings.di.SettingsComponent.SettingsComponentBuilder;

public class SettingsInjector {

    private final SettingsComponentBuilder component;

    public interface SettingsActivityInjection {
        void inject(SettingsActivity activity);
    }

    public SettingsInjector(SettingsActivity activity) {
        SettingsComponentBuilder builder = SettingsComponent.builder();
        builder.settingsModule(new SettingsModule(activity));
        this.component = builder;
    }

    public void inject(SettingsActivity activity) {
        SettingsComponentBuilder builder = this.component;
        ApplicationComponent applicationComponent = ApplicationComponentProvider.provideApplicationComponent(activity.getApplication());
        builder.applicationComponent(applicationComponent);
        // Each call builds a new component, so calling inject twice yields a new presenter and
        // view rather than reusing the first ones.
        builder.build().inject(activity);
    }

}
