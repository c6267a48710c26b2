/*
 * Produces the CreatePublicationFilesPresenter, which ties together the screen's helper,
 * navigator, model and view. get() calls each of its four providers once and passes the results to
 * provideSelectPresenter on the module. Because the component hands in DoubleCheck-wrapped
 * providers, those values are the same instances the rest of the component uses, notably the view
 * that is also injected into the activity.
 */
package com.zalnolin.scout.presentation.create_publication_files.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_publication_files.CreatePublicationFilesModel;
import com.zalnolin.scout.presentation.create_publication_files.CreatePublicationFilesPresenter;
import com.zalnolin.scout.presentation.create_publication_files.CreatePublicationFilesView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public final class SelectPresenterFactory implements dagger.internal.Factory<CreatePublicationFilesPresenter> {
    private final PublicationFilesModule module;

    /**
     * Supplies the DialogAndSnackbarHelper, the first argument to provideSelectPresenter.
     */
    private final javax.inject.Provider<DialogAndSnackbarHelper> commonHelperProvider;

    private final javax.inject.Provider<ScoutNavigator> dependencyProvider;

    /**
     * Supplies the CreatePublicationFilesModel built through PresenterFactory, the third argument.
     */
    private final javax.inject.Provider<CreatePublicationFilesModel> presenterProvider;

    /**
     * Supplies the CreatePublicationFilesView, the fourth argument.
     */
    private final javax.inject.Provider<CreatePublicationFilesView> selectInteractorProvider;

    public SelectPresenterFactory(PublicationFilesModule module, javax.inject.Provider<DialogAndSnackbarHelper> commonHelperProvider, javax.inject.Provider<ScoutNavigator> dependencyProvider, javax.inject.Provider<CreatePublicationFilesModel> presenterProvider, javax.inject.Provider<CreatePublicationFilesView> selectInteractorProvider) {
        this.module = module;
        this.commonHelperProvider = commonHelperProvider;
        this.dependencyProvider = dependencyProvider;
        this.presenterProvider = presenterProvider;
        this.selectInteractorProvider = selectInteractorProvider;
    }

    public static dagger.internal.Factory<CreatePublicationFilesPresenter> create(PublicationFilesModule module, javax.inject.Provider<DialogAndSnackbarHelper> commonHelperProvider, javax.inject.Provider<ScoutNavigator> dependencyProvider, javax.inject.Provider<CreatePublicationFilesModel> presenterProvider, javax.inject.Provider<CreatePublicationFilesView> selectInteractorProvider) {
        return new SelectPresenterFactory(module, commonHelperProvider, dependencyProvider, presenterProvider, selectInteractorProvider);
    }

    @Override
    public CreatePublicationFilesPresenter get() {
        // Arguments are fetched left to right, so on the first call the helper, navigator, model
        // and finally the view are built in that order; an exception from an earlier provider
        // stops the later ones from running.
        CreatePublicationFilesPresenter selectPresenter = module.provideSelectPresenter(commonHelperProvider.get(), dependencyProvider.get(), presenterProvider.get(), selectInteractorProvider.get());
        // A null presenter from the module becomes a NullPointerException.
        dagger.internal.Preconditions.checkNotNull(selectPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return selectPresenter;
    }
}
