package com.zalnolin.scout.presentation.create_select_attachment.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentModel;
import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentPresenter;
import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

/**
 * Builds the presenter from the dialog helper, navigator, model and view. Each get() pulls all
 * four from their providers and then calls providePresenter.
 */
public final class CreateSelectAttachmentPresenterFactory implements d.a.b_2<CreateSelectAttachmentPresenter> {

  private final CreateSelectAttachmentModule module;
  private final f.a.a_2<DialogAndSnackbarHelper> dialogCreatorProvider;
  private final f.a.a_2<ScoutNavigator> navigationProvider;
  private final f.a.a_2<CreateSelectAttachmentModel> modelProvider;
  private final f.a.a_2<CreateSelectAttachmentView> viewProvider;

  public CreateSelectAttachmentPresenterFactory(CreateSelectAttachmentModule module,
      f.a.a_2<DialogAndSnackbarHelper> dialogCreatorProvider,
      f.a.a_2<ScoutNavigator> navigationProvider,
      f.a.a_2<CreateSelectAttachmentModel> modelProvider,
      f.a.a_2<CreateSelectAttachmentView> viewProvider) {
    this.module = module;
    this.dialogCreatorProvider = dialogCreatorProvider;
    this.navigationProvider = navigationProvider;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Static entry point that only wraps the constructor. None of the providers is called here.
   */
  public static d.a.b_2<CreateSelectAttachmentPresenter> create(CreateSelectAttachmentModule module,
      f.a.a_2<DialogAndSnackbarHelper> dialogCreatorProvider,
      f.a.a_2<ScoutNavigator> navigationProvider,
      f.a.a_2<CreateSelectAttachmentModel> modelProvider,
      f.a.a_2<CreateSelectAttachmentView> viewProvider) {
    return new CreateSelectAttachmentPresenterFactory(module,
        dialogCreatorProvider,
        navigationProvider,
        modelProvider,
        viewProvider);
  }

  @Override
  public CreateSelectAttachmentPresenter get() {
    // The arguments are pulled in the order providePresenter declares them. The message states
    // that the result must not be null.
    return d.a.c_2.b(
        module.providePresenter(
            dialogCreatorProvider.get(),
            navigationProvider.get(),
            modelProvider.get(),
            viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
