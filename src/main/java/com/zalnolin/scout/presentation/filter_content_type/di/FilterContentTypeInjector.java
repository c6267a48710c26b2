/*
 * Connects the content type activity to its Dagger component. The builder made at construction is
 * finished in inject, which fills the activity's presenter and view fields.
 */
package com.zalnolin.scout.presentation.filter_content_type.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.filter_content_type.FilterContentTypeActivity;

/**
 * Holds the module from construction; the application component is added in inject, once the
 * activity has its application.
 */
public class FilterContentTypeInjector {
    private final DaggerFilterContentTypeComponent.Builder builder;

    public FilterContentTypeInjector(FilterContentTypeActivity activity) {
        this.builder = DaggerFilterContentTypeComponent.builder()
                .setModule(new FilterContentTypeModule(activity));
    }

    public void inject(FilterContentTypeActivity activity) {
        // The builder is kept and reused, so a second inject call builds a new component with a
        // new presenter and view.
        builder.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
                .build()
                .inject(activity);
    }

    /**
     * Implemented by the Dagger component; inject is the only call the injector makes on it.
     */
    public interface Component {
        void inject(FilterContentTypeActivity activity);
    }
}
