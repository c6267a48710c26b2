package com.zalnolin.scout.presentation.create_publication_files.di;

import com.zalnolin.scout.presentation.create_publication_files.CreatePublicationFilesView;
import com.zalnolin.scout.presentation.list.ListElementAdapter;

/**
 * Produces the CreatePublicationFilesView around the adapter from the given provider.
 */
public final class InteractorFactory implements d.a.b_2<CreatePublicationFilesView> {
    private final PublicationFilesModule module;

    private final f.a.a_2<ListElementAdapter> interactorProvider;

    public InteractorFactory(PublicationFilesModule module, f.a.a_2<ListElementAdapter> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    public static d.a.b_2<CreatePublicationFilesView> create(PublicationFilesModule module, f.a.a_2<ListElementAdapter> interactorProvider) {
        return new InteractorFactory(module, interactorProvider);
    }

    @Override
    public CreatePublicationFilesView get() {
        // The adapter provider is read on every get. provideRouter constructs a new adapter per
        // call.
        CreatePublicationFilesView interactor = module.provideInteractor(interactorProvider.get());
        d.a.c_2.b(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }
}
