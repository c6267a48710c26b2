/*
 * Builds and runs the component for a nested library fragment. The module is bound when the
 * injector is created, and the application component is added when inject is called.
 */
package com.zalnolin.scout.presentation.library_nested.factory;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.library_nested.LibraryNestedFragment;

public class LibraryNestedFragmentInjector {

    private final DaggerLibraryNestedComponent.Builder injector;

    public LibraryNestedFragmentInjector(LibraryNestedFragment fragment) {
        injector = DaggerLibraryNestedComponent.builder()
                .libraryNestedModule(new LibraryNestedModule(fragment));
    }

    public void inject(LibraryNestedFragment fragment) {
        // getActivity() is null until the fragment is attached, so this must run on an attached
        // fragment; each call builds a new component.
        injector.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(
                        fragment.getActivity().getApplication()))
                .build()
                .inject(fragment);
    }

    public interface Injector {
        void inject(LibraryNestedFragment fragment);
    }
}
