/*
 * Builds the per-activity dependency component in two steps: the constructor sets the module that
 * holds the activity, and inject adds the application component and runs the injection.
 */
package com.zalnolin.scout.presentation.filter_tags.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.filter_tags.FilterTagsActivity;

/**
 * A builder-style class to inject {@link FilterTagsActivity}.
 */
public class ActivityInjector {

    private final FilterTagsComponentImpl.Builder componentBuilder;

    public ActivityInjector(FilterTagsActivity activity) {
        componentBuilder = FilterTagsComponentImpl.builder().setModule(new FilterTagsModule(activity));
    }

    /**
     * Each call builds a new component from the same builder, so a second call gives the activity
     * a fresh presenter and view.
     */
    public void inject(FilterTagsActivity activity) {
        componentBuilder
            .setAppComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
            .build()
            .inject(activity);
    }

    public interface Injector {
        void inject(FilterTagsActivity activity);
    }
}
