/*
 * Builds the country screen's component in two steps and injects the activity through it.
 */
package com.zalnolin.scout.presentation.filter_country.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.filter_country.FilterCountryActivity;

/**
 * Holds the module from construction; the application component is added in inject, once the
 * activity has its application.
 */
public class FilterCountryInjector {
    private final DaggerFilterCountryComponent.Builder builder;

    public FilterCountryInjector(FilterCountryActivity activity) {
        this.builder = DaggerFilterCountryComponent.builder()
                .setModule(new FilterCountryModule(activity));
    }

    public void inject(FilterCountryActivity activity) {
        // Each call builds a fresh component, so calling inject again gives the activity new
        // presenter and view instances, all from the one module and its activity.
        builder.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
                .build()
                .inject(activity);
    }

    public interface Component {
        void inject(FilterCountryActivity activity);
    }
}
