/*
 * Factory that builds the presenter by calling the module's providePresenter with the dialog
 * helper, navigator, model and view from its four providers. The component caches its result
 * through DoubleCheck, so the model and view it receives are the component's shared instances.
 */
package com.zalnolin.scout.presentation.create_select_attachment.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentModel;
import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentPresenter;
import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

/**
 * Depends on providers rather than instances, so creating it in the component's initialize()
 * builds nothing.
 */
public final class CreateSelectAttachmentPresenterFactory implements dagger.internal.Factory<CreateSelectAttachmentPresenter> {

  private final CreateSelectAttachmentModule module;
  private final javax.inject.Provider<DialogAndSnackbarHelper> dialogCreatorProvider;
  private final javax.inject.Provider<ScoutNavigator> navigationProvider;
  /**
   * On first use, resolving this provider builds the model, which in turn fetches the three use
   * cases from the application component.
   */
  private final javax.inject.Provider<CreateSelectAttachmentModel> modelProvider;
  private final javax.inject.Provider<CreateSelectAttachmentView> viewProvider;

  public CreateSelectAttachmentPresenterFactory(CreateSelectAttachmentModule module,
      javax.inject.Provider<DialogAndSnackbarHelper> dialogCreatorProvider,
      javax.inject.Provider<ScoutNavigator> navigationProvider,
      javax.inject.Provider<CreateSelectAttachmentModel> modelProvider,
      javax.inject.Provider<CreateSelectAttachmentView> viewProvider) {
    this.module = module;
    this.dialogCreatorProvider = dialogCreatorProvider;
    this.navigationProvider = navigationProvider;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Only stores its arguments; nothing is resolved until get().
   */
  public static dagger.internal.Factory<CreateSelectAttachmentPresenter> create(CreateSelectAttachmentModule module,
      javax.inject.Provider<DialogAndSnackbarHelper> dialogCreatorProvider,
      javax.inject.Provider<ScoutNavigator> navigationProvider,
      javax.inject.Provider<CreateSelectAttachmentModel> modelProvider,
      javax.inject.Provider<CreateSelectAttachmentView> viewProvider) {
    return new CreateSelectAttachmentPresenterFactory(module,
        dialogCreatorProvider,
        navigationProvider,
        modelProvider,
        viewProvider);
  }

  @Override
  public CreateSelectAttachmentPresenter get() {
    // Providers are resolved in argument order, dialog helper first and view last. A null
    // presenter from the module throws NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(
        module.providePresenter(
            dialogCreatorProvider.get(),
            navigationProvider.get(),
            modelProvider.get(),
            viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
