/*
 * Produces the CreatePublicationFilesModel from three draft use cases: get() pulls one instance
 * each from presenterEProvider, applicationVProvider and applicationRProvider and passes them in
 * that order to providePresenter on the module. The providers the component hands in read the use
 * cases from the application component, so each call here asks that component again. Caching of
 * the resulting model happens through DoubleCheck in the component, not in this class.
 */
package com.zalnolin.scout.presentation.create_publication_files.di;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetPublicationPath;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.create_publication_files.CreatePublicationFilesModel;

public final class PresenterFactory implements dagger.internal.Factory<CreatePublicationFilesModel> {
    private final PublicationFilesModule module;

    /**
     * Source of GetDraftUseCase, the first argument to providePresenter.
     */
    private final javax.inject.Provider<GetDraftUseCase> presenterEProvider;

    /**
     * Source of UpdateDraftUseCase, the second argument.
     */
    private final javax.inject.Provider<UpdateDraftUseCase> applicationVProvider;

    /**
     * Source of SetPublicationPath, the third argument.
     */
    private final javax.inject.Provider<SetPublicationPath> applicationRProvider;

    public PresenterFactory(PublicationFilesModule module, javax.inject.Provider<GetDraftUseCase> presenterEProvider, javax.inject.Provider<UpdateDraftUseCase> applicationVProvider, javax.inject.Provider<SetPublicationPath> applicationRProvider) {
        this.module = module;
        this.presenterEProvider = presenterEProvider;
        this.applicationVProvider = applicationVProvider;
        this.applicationRProvider = applicationRProvider;
    }

    public static dagger.internal.Factory<CreatePublicationFilesModel> create(PublicationFilesModule module, javax.inject.Provider<GetDraftUseCase> presenterEProvider, javax.inject.Provider<UpdateDraftUseCase> applicationVProvider, javax.inject.Provider<SetPublicationPath> applicationRProvider) {
        return new PresenterFactory(module, presenterEProvider, applicationVProvider, applicationRProvider);
    }

    @Override
    public CreatePublicationFilesModel get() {
        // The argument order must match providePresenter's parameters; the three types differ, so
        // a swap would not compile.
        CreatePublicationFilesModel presenter = module.providePresenter(presenterEProvider.get(), applicationVProvider.get(), applicationRProvider.get());
        // A null model from the module becomes a NullPointerException.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
