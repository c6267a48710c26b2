/*
 * Creates the screen's objects for the component. It keeps the activity it was constructed with
 * and uses it for the helper and the navigator, while the model, view, adapter and presenter are
 * built from the arguments the factories pass in. Each method returns a new instance; sharing
 * within a component comes from the DoubleCheck wrappers, not from this class.
 */
package com.zalnolin.scout.presentation.create_publication_files.di;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetPublicationPath;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_publication_files.CreatePublicationFilesModel;
import com.zalnolin.scout.presentation.create_publication_files.CreatePublicationFilesPresenter;
import com.zalnolin.scout.presentation.create_publication_files.CreatePublicationFilesView;
import com.zalnolin.scout.presentation.create_publication_files.CreateSelectPublicationFilesActivity;
import com.zalnolin.scout.presentation.list.ListElementAdapter;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class PublicationFilesModule {


    /**
     * Set once in the constructor and read by provideCommonHelper and provideDependency, which
     * both construct their objects with this activity.
     */
    private CreateSelectPublicationFilesActivity activity;

    public PublicationFilesModule(CreateSelectPublicationFilesActivity createActivity) {
        activity = createActivity;
    }


    /**
     * Public, unlike the other provider methods; builds the CreatePublicationFilesModel from the
     * three draft use cases in the order PresenterFactory supplies them.
     */
    public CreatePublicationFilesModel providePresenter(GetDraftUseCase getDraftUseCase, UpdateDraftUseCase updateDraftUseCase, SetPublicationPath setPublicationPath) {
        return new CreatePublicationFilesModel(getDraftUseCase, updateDraftUseCase, setPublicationPath);
    }


    /**
     * Combines the helper, navigator, model and view into the CreatePublicationFilesPresenter that
     * the component injects into the activity.
     */
    CreatePublicationFilesPresenter provideSelectPresenter(DialogAndSnackbarHelper commonHelper,
                                                         ScoutNavigator dependency, CreatePublicationFilesModel presenter, CreatePublicationFilesView interactor) {
        return new CreatePublicationFilesPresenter(commonHelper, dependency, presenter, interactor);
    }

    CreatePublicationFilesView provideInteractor(ListElementAdapter interactor) {
        return new CreatePublicationFilesView(interactor);
    }

    DialogAndSnackbarHelper provideCommonHelper() {
        return new DialogAndSnackbarHelper(activity);
    }


    ListElementAdapter provideRouter() {
        return  new ListElementAdapter();
    }

    ScoutNavigator provideDependency() {
        // ActivityNavigator serves as this screen's ScoutNavigator and is constructed with the
        // stored activity.
        return new ActivityNavigator(activity);
    }
}
