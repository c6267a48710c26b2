/*
 * Builds the CreatePublicationFilesView by first pulling a ListElementAdapter from the injected
 * provider and then handing it to provideInteractor on the module. The component passes its cached
 * adapter provider, so the view receives the component's single adapter instance.
 */
package com.zalnolin.scout.presentation.create_publication_files.di;

import com.zalnolin.scout.presentation.create_publication_files.CreatePublicationFilesView;
import com.zalnolin.scout.presentation.list.ListElementAdapter;

public final class InteractorFactory implements dagger.internal.Factory<CreatePublicationFilesView> {
    private final PublicationFilesModule module;

    private final javax.inject.Provider<ListElementAdapter> interactorProvider;

    public InteractorFactory(PublicationFilesModule module, javax.inject.Provider<ListElementAdapter> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    public static dagger.internal.Factory<CreatePublicationFilesView> create(PublicationFilesModule module, javax.inject.Provider<ListElementAdapter> interactorProvider) {
        return new InteractorFactory(module, interactorProvider);
    }

    @Override
    public CreatePublicationFilesView get() {
        // interactorProvider.get() runs before the module call, so the adapter is obtained first;
        // if that provider throws, no view is created.
        CreatePublicationFilesView interactor = module.provideInteractor(interactorProvider.get());
        // A null view from the module becomes a NullPointerException here.
        dagger.internal.Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }
}
