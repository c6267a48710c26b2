/*
 * Source of this screen's object graph: each method builds one dependency, and the factories in
 * this package call them. The activity given at construction is used for the dialog helper and the
 * navigator.
 */
package com.zalnolin.scout.presentation.create_select_attachment.di;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetAttachment;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentActivity;
import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentModel;
import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentPresenter;
import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentView;
import com.zalnolin.scout.presentation.list.ListElementAdapter;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class CreateSelectAttachmentModule {

  /**
   * The same activity instance backs both the dialog helper and the navigator built below.
   */
  private CreateSelectAttachmentActivity activity;

  public CreateSelectAttachmentModule(CreateSelectAttachmentActivity activity) {
    this.activity = activity;
  }

  /**
   * Package-private; it is reached through CreateSelectAttachmentViewFactory in this package.
   */
  CreateSelectAttachmentView provideView(ListElementAdapter listElementAdapter) {
    return new CreateSelectAttachmentView(listElementAdapter);
  }

  /**
   * Forwards the three use cases to the model constructor in the same order.
   */
  public CreateSelectAttachmentModel provideModel(GetDraftUseCase availableDraftUseCase,
      UpdateDraftUseCase updateDraftUseCase, SetAttachment removeDraftAttachmentUseCase) {
    return new CreateSelectAttachmentModel(availableDraftUseCase, updateDraftUseCase,
        removeDraftAttachmentUseCase);
  }

  /**
   * The view passed in is the component's cached instance, the same one later set on the activity.
   */
  CreateSelectAttachmentPresenter providePresenter(DialogAndSnackbarHelper dialogCreator,
      ScoutNavigator navigation,
      CreateSelectAttachmentModel model, CreateSelectAttachmentView view) {
    return new CreateSelectAttachmentPresenter(dialogCreator, navigation, model, view);
  }

  DialogAndSnackbarHelper provideDialogCreator() {
    return new DialogAndSnackbarHelper(activity);
  }

  public ListElementAdapter provideListElementAdapter() {
    // Creates a new adapter on every call; the component caches the first one.
    return new ListElementAdapter(1);
  }

  public ScoutNavigator provideNavigation() {
    return new ActivityNavigator(activity);
  }
}
