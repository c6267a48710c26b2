/*
 * Activity-side entry point that prepares the generated component's builder with a module for the
 * given activity, then completes and runs injection on demand. The application component is looked
 * up from the activity's Application only when inject is called.
 */
package com.zalnolin.scout.presentation.create_select_home_pages.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.create_select_home_pages.CreateSelectHomePagesActivity;

public class HomePagesComponent {

    private final DaggerHomePagesComponent.Builder componentBuilder;

    /**
     * Only the module is set here; build would throw if it were called before inject supplies the
     * application component.
     */
    public HomePagesComponent(CreateSelectHomePagesActivity activity) {
        DaggerHomePagesComponent.Builder builder = DaggerHomePagesComponent.builder();
        builder.setModule(new CreateSelectHomePagesModule(activity));
        componentBuilder = builder;
    }

    /**
     * Every call builds a new component from the stored builder. So a second call produces a new
     * presenter, view and model rather than reusing the first.
     */
    public void inject(CreateSelectHomePagesActivity activity) {
        DaggerHomePagesComponent.Builder builder = componentBuilder;
        builder.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
                .build()
                .inject(activity);
    }

    public interface Injector {
        void inject(CreateSelectHomePagesActivity activity);
    }
}
