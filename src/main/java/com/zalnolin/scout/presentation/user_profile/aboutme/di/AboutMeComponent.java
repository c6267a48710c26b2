/*
 * Wraps the component builder for the about-me screen. The constructor registers the module for
 * the fragment. inject attaches the application component taken from the fragment's activity,
 * builds a component and fills the fragment's presenter and view.
 */
package com.zalnolin.scout.presentation.user_profile.aboutme.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.user_profile.aboutme.AboutMeFragment;

public class AboutMeComponent {

    public interface Injector {
        void inject(AboutMeFragment fragment);
    }

    private final DaggerAboutMeComponent.Builder builder;

    public AboutMeComponent(AboutMeFragment fragment) {
        DaggerAboutMeComponent.Builder builder = DaggerAboutMeComponent.builder();
        builder.setModule(new AboutMeModule(fragment));
        this.builder = builder;
    }

    public void inject(AboutMeFragment fragment) {
        DaggerAboutMeComponent.Builder builder = this.builder;
        builder.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(
                fragment.getActivity().getApplication()));
        // Each call builds a new component, so repeated calls give new presenter and view
        // instances.
        builder.build().inject(fragment);
    }
}
