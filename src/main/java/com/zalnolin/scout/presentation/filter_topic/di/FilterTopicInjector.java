/*
 * Builds and applies the filter-topic component for one activity. The constructor binds the module
 * to that activity, and inject adds the application component taken from the activity's
 * Application, builds the component, and fills the activity's fields.
 */
package com.zalnolin.scout.presentation.filter_topic.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.filter_topic.FilterTopicActivity;

public class FilterTopicInjector {

    private final DaggerFilterTopicComponent.Builder builder;

    public FilterTopicInjector(FilterTopicActivity activity) {
        builder = DaggerFilterTopicComponent.newBuilder();
        builder.filterTopicModule(new FilterTopicModule(activity));
    }

    /**
     * Each call builds a new component, so a second call gives the activity a new presenter and
     * view.
     */
    public void inject(FilterTopicActivity activity) {
        ApplicationComponent applicationComponent = ApplicationComponentProvider
                .provideApplicationComponent(activity.getApplication());
        builder
                .applicationComponent(applicationComponent)
                .build()
                .inject(activity);
    }

    public interface FilterTopicComponent {
        void inject(FilterTopicActivity activity);
    }
}
