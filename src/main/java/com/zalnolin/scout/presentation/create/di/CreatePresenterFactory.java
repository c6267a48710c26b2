/*
 * Produces the CreateDraftPresenter for the create screen by resolving ten dependencies and
 * handing them to CreateModule.provideCreatePresenter. Construction only stores the module and
 * providers, and all work happens in get(). get() calls each provider once per invocation in
 * parameter order, so the use-case bundle is resolved first and the CreateContentFragment view
 * last. The static create method mirrors the constructor, and a null from the module ends in
 * NullPointerException.
 */
package com.zalnolin.scout.presentation.create.di;

import com.zalnolin.scout.presentation.background.CreateActionsReceiver;
import com.zalnolin.scout.presentation.background.DraftUpdatedReceiver;
import com.zalnolin.scout.presentation.create.CreateContentFragment;
import com.zalnolin.scout.presentation.create.CreateDraftPresenter;
import com.zalnolin.scout.presentation.create.CreateDraftUseCases;
import com.zalnolin.scout.presentation.create.DraftFeedItemValidator;
import com.zalnolin.scout.presentation.create.TitleAndDescriptionValidator;
import com.zalnolin.scout.presentation.navigation.ImageChooser;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.image.ImageFileLoader;
import app.shared.core.platform.permission.PermissionChecker2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePresenterFactory implements Factory<CreateDraftPresenter> {
  private final CreateModule module;

  private final Provider<CreateDraftUseCases> createDraftUseCasesProvider;

  private final Provider<DraftUpdatedReceiver> draftUpdatedReceiverProvider;

  private final Provider<CreateActionsReceiver> createActionsReceiverProvider;

  private final Provider<ImageChooser> imageChooserProvider;

  private final Provider<ImageFileLoader> imageFileLoaderProvider;

  /**
   * Provides the PermissionChecker2 that fills the presenter's errorHandler parameter.
   */
  private final Provider<PermissionChecker2> permissionChecker2Provider;

  private final Provider<ScoutNavigator> scoutNavigatorProvider;

  /**
   * Provides the DraftFeedItemValidator that the module passes as the presenter's validator
   * argument, next to the separate title and description validator below.
   */
  private final Provider<DraftFeedItemValidator> emptyStateValidatorProvider;

  private final Provider<TitleAndDescriptionValidator> contentValidatorProvider;

  /**
   * Supplies the CreateContentFragment the presenter receives as its view argument, the last of
   * the ten.
   */
  private final Provider<CreateContentFragment> viewProvider;

  /**
   * Stores references without calling any provider, so the factory can exist before the objects it
   * depends on are ready, as long as they exist by the time get() runs.
   */
  public CreatePresenterFactory(CreateModule module,
      Provider<CreateDraftUseCases> createDraftUseCasesProvider,
      Provider<DraftUpdatedReceiver> draftUpdatedReceiverProvider,
      Provider<CreateActionsReceiver> createActionsReceiverProvider,
      Provider<ImageChooser> imageChooserProvider,
      Provider<ImageFileLoader> imageFileLoaderProvider,
      Provider<PermissionChecker2> permissionChecker2Provider,
      Provider<ScoutNavigator> scoutNavigatorProvider,
      Provider<DraftFeedItemValidator> emptyStateValidatorProvider,
      Provider<TitleAndDescriptionValidator> contentValidatorProvider,
      Provider<CreateContentFragment> viewProvider) {
    this.module = module;
    this.createDraftUseCasesProvider = createDraftUseCasesProvider;
    this.draftUpdatedReceiverProvider = draftUpdatedReceiverProvider;
    this.createActionsReceiverProvider = createActionsReceiverProvider;
    this.imageChooserProvider = imageChooserProvider;
    this.imageFileLoaderProvider = imageFileLoaderProvider;
    this.permissionChecker2Provider = permissionChecker2Provider;
    this.scoutNavigatorProvider = scoutNavigatorProvider;
    this.emptyStateValidatorProvider = emptyStateValidatorProvider;
    this.contentValidatorProvider = contentValidatorProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreateDraftPresenter get() {
    // Every get() queries all ten providers again and builds a new presenter, because
    // provideCreatePresenter always constructs a new object. A presenter that must persist has to
    // be held by the caller.
    CreateDraftPresenter provided =
        module.provideCreatePresenter(
            createDraftUseCasesProvider.get(),
            draftUpdatedReceiverProvider.get(),
            createActionsReceiverProvider.get(),
            imageChooserProvider.get(),
            imageFileLoaderProvider.get(),
            permissionChecker2Provider.get(),
            scoutNavigatorProvider.get(),
            emptyStateValidatorProvider.get(),
            contentValidatorProvider.get(),
            viewProvider.get());
    // Keeps the non-null contract of the provider: a null throws NullPointerException here with
    // this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static shortcut that forwards all eleven arguments unchanged to the constructor.
   */
  public static Factory<CreateDraftPresenter> create(
      CreateModule module,
      Provider<CreateDraftUseCases> createDraftUseCasesProvider,
      Provider<DraftUpdatedReceiver> draftUpdatedReceiverProvider,
      Provider<CreateActionsReceiver> createActionsReceiverProvider,
      Provider<ImageChooser> imageChooserProvider,
      Provider<ImageFileLoader> imageFileLoaderProvider,
      Provider<PermissionChecker2> permissionChecker2Provider,
      Provider<ScoutNavigator> scoutNavigatorProvider,
      Provider<DraftFeedItemValidator> emptyStateValidatorProvider,
      Provider<TitleAndDescriptionValidator> contentValidatorProvider,
      Provider<CreateContentFragment> viewProvider) {
    return new CreatePresenterFactory(
        module,
        createDraftUseCasesProvider,
        draftUpdatedReceiverProvider,
        createActionsReceiverProvider,
        imageChooserProvider,
        imageFileLoaderProvider,
        permissionChecker2Provider,
        scoutNavigatorProvider,
        emptyStateValidatorProvider,
        contentValidatorProvider,
        viewProvider);
  }
}
