/*
 * Builds and applies the reading-list component for a fragment in two steps. The constructor
 * starts a builder with a module bound to the fragment. inject then adds the application component
 * taken from the fragment's activity, builds the component, and injects. Each inject builds a new
 * component and needs the fragment attached, since getActivity() is dereferenced.
 */
package com.zalnolin.scout.presentation.reading_list_nested.factory;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.reading_list_nested.ReadingListNestedFragment;

public class ReadingListInjector {
    private final ReadingListComponent.ReadingListComponentBuilder component;

    public ReadingListInjector(ReadingListNestedFragment fragment) {
        component = ReadingListComponent.builder();
        component.setReadingListModule(new ReadingListModule(fragment));
    }

    public void inject(ReadingListNestedFragment fragment) {
        ReadingListInjector.Injector injector = component.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(fragment.getActivity().getApplication())).build();

        injector.inject(fragment);
    }

    public interface Injector {
        void inject(ReadingListNestedFragment fragment);
    }
}
