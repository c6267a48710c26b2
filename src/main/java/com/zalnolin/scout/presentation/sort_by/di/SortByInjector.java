package com.zalnolin.scout.presentation.sort_by.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.sort_by.SortByActivity;

/**
 * Holds the module from construction; the application component is added in inject, once the
 * activity has its application.
 */
public class SortByInjector {
    private final DaggerSortByComponent.Builder builder;

    public SortByInjector(SortByActivity activity) {
        this.builder = DaggerSortByComponent.builder()
                .setModule(new SortByModule(activity));
    }

    public void inject(SortByActivity activity) {
        builder.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
                .build()
                .inject(activity);
    }

    public interface Component {
        void inject(SortByActivity activity);
    }
}
