/*
 * Builds the DetailsPublicationPresenter for dependency injection. It holds one
 * DetailsPublicationModule and six providers, and each get() call takes one value from every
 * provider and passes them to the module's provideDetailsPresenter. The factory keeps no presenter
 * of its own, so whether a presenter is reused depends on the module and the providers. create is
 * a static shortcut for the constructor.
 */
package com.zalnolin.scout.presentation.details_publication.di;

import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.details_publication.DetailsPublicationModel;
import com.zalnolin.scout.presentation.details_publication.DetailsPublicationPresenter;
import com.zalnolin.scout.presentation.details_publication.DetailsPublicationView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.share.ShareHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsPublicationPresenterFactory implements Factory<DetailsPublicationPresenter> {
    /**
     * None of the six providers is queried until get() runs, so building the factory does not
     * build the presenter's dependencies.
     */
    private final Provider<DetailsPublicationModel> modelProvider;

    private final Provider<ScoutNavigator> navigationProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<DetailsActionsReceiver> detailsActionsReceiverProvider;

    private final Provider<ShareHelper> shareProvider;

    private final Provider<DetailsPublicationView> viewProvider;

    /**
     * The module and the providers are stored exactly as passed, with no null checks. A null one
     * only fails later, inside get().
     */
    public DetailsPublicationPresenterFactory(DetailsPublicationModule module, Provider<DetailsPublicationModel> modelProvider, Provider<ScoutNavigator> navigationProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<DetailsActionsReceiver> detailsActionsReceiverProvider, Provider<ShareHelper> shareProvider, Provider<DetailsPublicationView> viewProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
        this.navigationProvider = navigationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.detailsActionsReceiverProvider = detailsActionsReceiverProvider;
        this.shareProvider = shareProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public DetailsPublicationPresenter get() {
        // The arguments go to the module in this order: model, navigator, error handler, actions
        // receiver, share helper, view. If the module returns null, this throws a
        // NullPointerException with the message below instead of handing out a null presenter.
        return Preconditions.checkNotNull(module.provideDetailsPresenter(modelProvider.get(), navigationProvider.get(), errorHandlerProvider.get(), detailsActionsReceiverProvider.get(), shareProvider.get(), viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DetailsPublicationPresenter> create(DetailsPublicationModule module, Provider<DetailsPublicationModel> modelProvider, Provider<ScoutNavigator> navigationProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<DetailsActionsReceiver> detailsActionsReceiverProvider, Provider<ShareHelper> shareProvider, Provider<DetailsPublicationView> viewProvider) { 
        return new DetailsPublicationPresenterFactory(module, modelProvider, navigationProvider, errorHandlerProvider, detailsActionsReceiverProvider, shareProvider, viewProvider);
    }

    /**
     * Set once in the constructor and used by every get() call.
     */
    private final DetailsPublicationModule module;
}
