/*
 * Holds a component builder seeded with a module for the given activity; on inject, it adds the
 * application component, builds the component and injects the activity.
 */
package com.zalnolin.scout.presentation.splash.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.splash.SplashActivity;

public class SplashInjector {
    /**
     * The builder is reused: every inject call sets the application component again and builds a
     * fresh component, so repeated calls yield new presenter and view instances.
     */
    private final DaggerSplashComponent.Builder component;

    public SplashInjector(SplashActivity activity) {
        DaggerSplashComponent.Builder builder = DaggerSplashComponent.builder()
                .setSplashModule(new SplashModule(activity));
        this.component = builder;
    }

    public void inject(SplashActivity activity) {
        DaggerSplashComponent.Builder builder = this.component;
        builder.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()));
        builder.build().inject(activity);
    }

    public interface SplashComponent {
        void inject(SplashActivity activity);
    }
}
