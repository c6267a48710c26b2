package com.zalnolin.scout.presentation.create_publication_files.di;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetPublicationPath;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.create_publication_files.CreatePublicationFilesModel;

/**
 * Produces the CreatePublicationFilesModel by passing three use-case providers to
 * PublicationFilesModule.providePresenter.
 */
public final class PresenterFactory implements d.a.b_2<CreatePublicationFilesModel> {
    private final PublicationFilesModule module;

    /**
     * The field names do not follow the types: this one supplies GetDraftUseCase, and the next two
     * supply UpdateDraftUseCase and SetPublicationPath.
     */
    private final f.a.a_2<GetDraftUseCase> presenterEProvider;

    private final f.a.a_2<UpdateDraftUseCase> applicationVProvider;

    private final f.a.a_2<SetPublicationPath> applicationRProvider;

    public PresenterFactory(PublicationFilesModule module, f.a.a_2<GetDraftUseCase> presenterEProvider, f.a.a_2<UpdateDraftUseCase> applicationVProvider, f.a.a_2<SetPublicationPath> applicationRProvider) {
        this.module = module;
        this.presenterEProvider = presenterEProvider;
        this.applicationVProvider = applicationVProvider;
        this.applicationRProvider = applicationRProvider;
    }

    public static d.a.b_2<CreatePublicationFilesModel> create(PublicationFilesModule module, f.a.a_2<GetDraftUseCase> presenterEProvider, f.a.a_2<UpdateDraftUseCase> applicationVProvider, f.a.a_2<SetPublicationPath> applicationRProvider) {
        return new PresenterFactory(module, presenterEProvider, applicationVProvider, applicationRProvider);
    }

    @Override
    public CreatePublicationFilesModel get() {
        // All three providers are read on every get. The result holds whatever they return at that
        // moment.
        CreatePublicationFilesModel presenter = module.providePresenter(presenterEProvider.get(), applicationVProvider.get(), applicationRProvider.get());
        d.a.c_2.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
