package com.zalnolin.scout.presentation.create_publication_files.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_publication_files.CreatePublicationFilesModel;
import com.zalnolin.scout.presentation.create_publication_files.CreatePublicationFilesPresenter;
import com.zalnolin.scout.presentation.create_publication_files.CreatePublicationFilesView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

/**
 * Produces the CreatePublicationFilesPresenter. Its four providers match, in order, the arguments
 * of PublicationFilesModule.provideSelectPresenter.
 */
public final class SelectPresenterFactory implements d.a.b_2<CreatePublicationFilesPresenter> {
    private final PublicationFilesModule module;

    private final f.a.a_2<DialogAndSnackbarHelper> commonHelperProvider;

    private final f.a.a_2<ScoutNavigator> dependencyProvider;

    /**
     * Supplies the model, not a presenter. The name follows the module parameter.
     */
    private final f.a.a_2<CreatePublicationFilesModel> presenterProvider;

    /**
     * Supplies the view that the component also sets on the activity, next to the presenter.
     */
    private final f.a.a_2<CreatePublicationFilesView> selectInteractorProvider;

    public SelectPresenterFactory(PublicationFilesModule module, f.a.a_2<DialogAndSnackbarHelper> commonHelperProvider, f.a.a_2<ScoutNavigator> dependencyProvider, f.a.a_2<CreatePublicationFilesModel> presenterProvider, f.a.a_2<CreatePublicationFilesView> selectInteractorProvider) {
        this.module = module;
        this.commonHelperProvider = commonHelperProvider;
        this.dependencyProvider = dependencyProvider;
        this.presenterProvider = presenterProvider;
        this.selectInteractorProvider = selectInteractorProvider;
    }

    public static d.a.b_2<CreatePublicationFilesPresenter> create(PublicationFilesModule module, f.a.a_2<DialogAndSnackbarHelper> commonHelperProvider, f.a.a_2<ScoutNavigator> dependencyProvider, f.a.a_2<CreatePublicationFilesModel> presenterProvider, f.a.a_2<CreatePublicationFilesView> selectInteractorProvider) {
        return new SelectPresenterFactory(module, commonHelperProvider, dependencyProvider, presenterProvider, selectInteractorProvider);
    }

    @Override
    public CreatePublicationFilesPresenter get() {
        // All four providers are read on every get. The presenter receives whatever the component
        // wired into them.
        CreatePublicationFilesPresenter selectPresenter = module.provideSelectPresenter(commonHelperProvider.get(), dependencyProvider.get(), presenterProvider.get(), selectInteractorProvider.get());
        d.a.c_2.b(selectPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return selectPresenter;
    }
}
