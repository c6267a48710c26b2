/*
 * Builds a CreateAddTagsModel by pulling the get-draft, update-draft and set-tag use cases from
 * three providers and passing them to CreateAddTagsModule.providePresenter. In the component,
 * those providers ask the application component directly, and this factory is wrapped in
 * DoubleCheck. As a result, the use cases are fetched only once, when the model is first built.
 */
package com.zalnolin.scout.presentation.create_add_tags.di;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetTag;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.create_add_tags.CreateAddTagsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<CreateAddTagsModel> {
  private final CreateAddTagsModule module;

  private final Provider<GetDraftUseCase> clientProvider;

  private final Provider<UpdateDraftUseCase> configProvider;

  private final Provider<SetTag> sessionProvider;

  public PresenterFactory(
      CreateAddTagsModule module,
      Provider<GetDraftUseCase> clientProvider,
      Provider<UpdateDraftUseCase> configProvider,
      Provider<SetTag> sessionProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
  }

  public static Factory<CreateAddTagsModel> create(
      CreateAddTagsModule module,
      Provider<GetDraftUseCase> clientProvider,
      Provider<UpdateDraftUseCase> configProvider,
      Provider<SetTag> sessionProvider) {
    return new PresenterFactory(module, clientProvider, configProvider, sessionProvider);
  }

  @Override
  public CreateAddTagsModel get() {
    CreateAddTagsModel provided =
        module.providePresenter(clientProvider.get(), configProvider.get(), sessionProvider.get());
    // A null model fails here with a NullPointerException before it reaches ControllerFactory.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
