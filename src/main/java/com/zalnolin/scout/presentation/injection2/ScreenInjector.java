/*
 * Injects an RSVP bottom sheet in two steps. The constructor prepares a builder holding a module
 * for the fragment. Then inject adds the application component taken from the fragment's
 * application, builds a component and injects.
 */
package com.zalnolin.scout.presentation.injection2;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.rsvp.RsvpActionsBottomSheet;

public class ScreenInjector {
    private final DaggerPresenterComponent.Builder component;

    public interface Injector {
        void inject(RsvpActionsBottomSheet instance);
    }

    public ScreenInjector(RsvpActionsBottomSheet fragment) {
        component = DaggerPresenterComponent.builder()
                .screenModule(new PresenterModule(fragment));
    }

    public void inject(RsvpActionsBottomSheet fragment) {
        // Each call builds a fresh component, so repeated injections get new presenter and view
        // objects. The module keeps the fragment given to the constructor, not this argument.
        component.applicationComponent(
                ApplicationComponentProvider.provideApplicationComponent(fragment.getActivity().getApplication()))
                .build().inject(fragment);
    }
}
