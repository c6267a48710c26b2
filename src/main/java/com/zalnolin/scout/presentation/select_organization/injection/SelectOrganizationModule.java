/*
 * Creates each object of the organization-selection screen with plain constructors; every method
 * returns a new instance per call, and sharing comes only from the component's caching. The stored
 * activity is the context for the dialog helper and the navigator. The view is built from the
 * helper, adapter and scroll listener; the ErrorHandler from the view, album repository, navigator
 * and delete-account use case; the model from the two fetch use cases; and the presenter combines
 * the ErrorHandler, model, navigator and view.
 */
package com.zalnolin.scout.presentation.select_organization.injection;

import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_organization.OrganizationListItem;
import com.zalnolin.scout.presentation.select_organization.SelectOrganizationActivity;
import com.zalnolin.scout.presentation.select_organization.SelectOrganizationModel;
import com.zalnolin.scout.presentation.select_organization.SelectOrganizationPresenter;
import com.zalnolin.scout.presentation.select_organization.SelectOrganizationView;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.lookup.FetchOrganization;
import app.usecase.lookup.FetchOrganizationPage;

/**
 * Dagger module providing dependencies required to inject {@link SelectOrganizationActivity} and {@link SelectOrganizationView}
 */
public class SelectOrganizationModule {

    /**
     * Set once by the constructor and used by provideActivityHelper and provideNavigator.
     */
    private SelectOrganizationActivity activity;


    public SelectOrganizationModule(SelectOrganizationActivity activity) {
        this.activity = activity;
    }

    public SingleSelectAdapter<String, OrganizationListItem> provideOrganizationRegistry() {
        return new SingleSelectAdapter<>();
    }

    DialogAndSnackbarHelper provideActivityHelper() {
        return new DialogAndSnackbarHelper(activity);
    }

    /**
     * Arguments reach ErrorHandler in the order received: view, AlbumRepository, navigator,
     * DeleteAccountUseCase.
     */
    ErrorHandler provideSelectionPresenter(SelectOrganizationView organizationController, AlbumRepository client, ScoutNavigator navigator, DeleteAccountUseCase repository) {
        return new ErrorHandler(organizationController, client, navigator, repository);
    }

    public EndlessScrollListener provideResultHandler() {
        return new EndlessScrollListener();
    }

    ScoutNavigator provideNavigator() {
        // The navigator is an ActivityNavigator around the same activity that the dialog helper
        // uses.
        return new ActivityNavigator(activity);
    }

    public SelectOrganizationModel provideViewModel(FetchOrganization store, FetchOrganizationPage config) {
        return new SelectOrganizationModel(store, config);
    }

    /**
     * The ErrorHandler comes first, then the model, navigator and view; the component supplies the
     * same cached navigator and view that it gives to the other consumers.
     */
    SelectOrganizationPresenter provideScreenPresenter(ErrorHandler presenter, SelectOrganizationModel viewModel, ScoutNavigator navigator, SelectOrganizationView controller) {
        return new SelectOrganizationPresenter(presenter, viewModel, navigator, controller);
    }

    SelectOrganizationView provideOrganizationController(DialogAndSnackbarHelper activityHelper, SingleSelectAdapter<String, OrganizationListItem> registry, EndlessScrollListener resultHandler) {
        return new SelectOrganizationView(activityHelper, registry, resultHandler);
    }
}
