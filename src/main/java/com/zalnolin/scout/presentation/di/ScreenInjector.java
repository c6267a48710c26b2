/*
 * Binds a component builder to one NewsFragment at construction, then on inject adds the
 * application component found through the fragment's Application, builds a component and injects
 * the fragment.
 */
package com.zalnolin.scout.presentation.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.news3.NewsFragment;

public class ScreenInjector {
    private final DaggerScreenComponent.Builder builder;

    public ScreenInjector(NewsFragment newsFragment) {
        DaggerScreenComponent.Builder builder = DaggerScreenComponent.builder();
        builder.screenModule(new ScreenModule(newsFragment));
        this.builder = builder;
    }

    public void inject(NewsFragment view) {
        DaggerScreenComponent.Builder builder = this.builder;
        // Needs the fragment attached to an activity; every call builds a new component, so
        // screen-level objects are recreated, not reused.
        builder.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(view.getActivity().getApplication()));
        Injector injector = builder.build();
        injector.inject(view);
    }

    public interface Injector {
        void inject(NewsFragment newsFragment);
    }
}
