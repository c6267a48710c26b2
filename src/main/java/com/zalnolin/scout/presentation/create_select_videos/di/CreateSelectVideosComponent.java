/*
 * Wraps the generated component builder. The module is set at construction, the application
 * component is looked up from the activity's application on inject, and each inject call builds a
 * new component.
 */
package com.zalnolin.scout.presentation.create_select_videos.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosActivity;

public class CreateSelectVideosComponent {
    private final DaggerCreateSelectVideosComponent.Builder builder;

    public CreateSelectVideosComponent(CreateSelectVideosActivity activity) {
        builder = DaggerCreateSelectVideosComponent.builder();
        builder.module(new CreateSelectVideosModule(activity));
    }

    public void inject(CreateSelectVideosActivity activity) {
        builder.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()));
        builder.build().inject(activity);
    }

    /**
     * Implemented by the generated component; build returns this type.
     */
    public interface Injector {
        void inject(CreateSelectVideosActivity activity);
    }
}
