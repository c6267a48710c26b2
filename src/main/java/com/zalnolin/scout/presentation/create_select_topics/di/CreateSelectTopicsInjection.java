/*
 * Splits component setup in two steps. The constructor fixes the module around the activity, and
 * inject adds the application component taken from the activity's Application, then builds and
 * injects. Each inject call reuses the same builder but builds a new component, so cached objects
 * are not shared between calls.
 */
package com.zalnolin.scout.presentation.create_select_topics.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.create_select_topics.CreateSelectTopicsActivity;

public class CreateSelectTopicsInjection {
    private final CreateSelectTopicsComponent.Builder component;

    public CreateSelectTopicsInjection(CreateSelectTopicsActivity activity) {
        this.component = CreateSelectTopicsComponent.builder()
            .module(new CreateSelectTopicsModule(activity));
    }
    public void inject(CreateSelectTopicsActivity activity) {
        this.component
            .applicationComponent(
                ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
            .build()
            .inject(activity);
    }

    public interface Injector {
        void inject(CreateSelectTopicsActivity activity);
    }
}
