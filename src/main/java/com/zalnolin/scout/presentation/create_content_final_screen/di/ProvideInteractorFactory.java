/*
 * Builds CreateContentFinalModel from a GetDraftUseCase and a DraftPublishUseCase. Both are
 * fetched from their providers only when get() is called and are passed to
 * CreateContentFinalModule.provideInteractor in that order.
 */
package com.zalnolin.scout.presentation.create_content_final_screen.di;

import app.domain.usecase.feed.DraftPublishUseCase;
import app.domain.usecase.feed.GetDraftUseCase;

import com.zalnolin.scout.presentation.create_content_final_screen.CreateContentFinalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideInteractorFactory implements Factory<CreateContentFinalModel> {
  private final CreateContentFinalModule module;
  private final Provider<GetDraftUseCase> dataProvider;
  private final Provider<DraftPublishUseCase> settingsProvider;

  public ProvideInteractorFactory(CreateContentFinalModule module, Provider<GetDraftUseCase> dataProvider, Provider<DraftPublishUseCase> settingsProvider) {
      this.module = module;
      this.dataProvider = dataProvider;
      this.settingsProvider = settingsProvider;
  }

  @Override
  public CreateContentFinalModel get() {
      // Each call resolves both providers again and asks the module for a new model. A null model
      // raises NullPointerException, so callers never receive null. Inside the component,
      // DoubleCheck limits this to a single run.
      return (CreateContentFinalModel) Preconditions.checkNotNull(this.module.provideInteractor(this.dataProvider.get(), this.settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateContentFinalModel> create(CreateContentFinalModule module, Provider<GetDraftUseCase> dataProvider, Provider<DraftPublishUseCase> settingsProvider) {
      return new ProvideInteractorFactory(module, dataProvider, settingsProvider);
  }
}
