/*
 * Assembles CreateDraftUseCases, the bundle of draft use cases that CreateModule later feeds into
 * the presenter. The module and eight use-case providers are stored at construction. get() asks
 * each provider for an instance in parameter order and hands all eight to
 * CreateModule.provideCreateInteractor, which passes them unchanged to the CreateDraftUseCases
 * constructor. A null result becomes a NullPointerException.
 */
package com.zalnolin.scout.presentation.create.di;

import app.usecase.address.ReverseGeocodeAddress;
import app.domain.usecase.feed.AdjustDraftTimeUseCase;
import app.domain.usecase.feed.ClearDraftsUseCase;
import app.domain.usecase.feed.ClearImageOverlayUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.network.NetworkCompletableUseCase;

import com.zalnolin.scout.presentation.create.CreateDraftUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateInteractorFactory implements Factory<CreateDraftUseCases> {
  private final CreateModule module;

  private final Provider<GetDraftUseCase> getDraftUseCaseProvider;

  private final Provider<UpdateDraftUseCase> updateDraftUseCaseProvider;

  private final Provider<AdjustDraftTimeUseCase> adjustDraftTimeUseCaseProvider;

  private final Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider;

  private final Provider<ReverseGeocodeAddress> reverseGeocodeAddressProvider;

  private final Provider<ClearImageOverlayUseCase> clearImageOverlayUseCaseProvider;

  private final Provider<ClearDraftsUseCase> clearDraftsUseCaseProvider;

  /**
   * Supplies the NetworkCompletableUseCase, which fills the eighth and last slot of
   * provideCreateInteractor.
   */
  private final Provider<NetworkCompletableUseCase> networkSingleUseCaseProvider;

  /**
   * Only stores references and creates no use case until get() runs, so constructing this factory
   * is cheap and has no side effects.
   */
  public CreateInteractorFactory(CreateModule module,
      Provider<GetDraftUseCase> getDraftUseCaseProvider,
      Provider<UpdateDraftUseCase> updateDraftUseCaseProvider,
      Provider<AdjustDraftTimeUseCase> adjustDraftTimeUseCaseProvider,
      Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider,
      Provider<ReverseGeocodeAddress> reverseGeocodeAddressProvider,
      Provider<ClearImageOverlayUseCase> clearImageOverlayUseCaseProvider,
      Provider<ClearDraftsUseCase> clearDraftsUseCaseProvider,
      Provider<NetworkCompletableUseCase> networkSingleUseCaseProvider) {
    this.module = module;
    this.getDraftUseCaseProvider = getDraftUseCaseProvider;
    this.updateDraftUseCaseProvider = updateDraftUseCaseProvider;
    this.adjustDraftTimeUseCaseProvider = adjustDraftTimeUseCaseProvider;
    this.getUserLanguageUseCaseProvider = getUserLanguageUseCaseProvider;
    this.reverseGeocodeAddressProvider = reverseGeocodeAddressProvider;
    this.clearImageOverlayUseCaseProvider = clearImageOverlayUseCaseProvider;
    this.clearDraftsUseCaseProvider = clearDraftsUseCaseProvider;
    this.networkSingleUseCaseProvider = networkSingleUseCaseProvider;
  }

  @Override
  public CreateDraftUseCases get() {
    // Each call fetches values from all eight providers again; whether they are new or shared
    // instances depends on the providers, not on this factory. With left-to-right argument
    // evaluation, getDraftUseCaseProvider is queried first and networkSingleUseCaseProvider last.
    CreateDraftUseCases provided = module.provideCreateInteractor(getDraftUseCaseProvider.get(), updateDraftUseCaseProvider.get(), adjustDraftTimeUseCaseProvider.get(), getUserLanguageUseCaseProvider.get(), reverseGeocodeAddressProvider.get(), clearImageOverlayUseCaseProvider.get(), clearDraftsUseCaseProvider.get(), networkSingleUseCaseProvider.get());
    // Throws NullPointerException if provideCreateInteractor returns null; the module method shown
    // always returns a newly constructed object.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static shortcut that forwards the same nine arguments to the constructor.
   */
  public static Factory<CreateDraftUseCases> create(CreateModule module,
      Provider<GetDraftUseCase> getDraftUseCaseProvider,
      Provider<UpdateDraftUseCase> updateDraftUseCaseProvider,
      Provider<AdjustDraftTimeUseCase> adjustDraftTimeUseCaseProvider,
      Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider,
      Provider<ReverseGeocodeAddress> reverseGeocodeAddressProvider,
      Provider<ClearImageOverlayUseCase> clearImageOverlayUseCaseProvider,
      Provider<ClearDraftsUseCase> clearDraftsUseCaseProvider,
      Provider<NetworkCompletableUseCase> networkSingleUseCaseProvider) {
    return new CreateInteractorFactory(module, getDraftUseCaseProvider, updateDraftUseCaseProvider, adjustDraftTimeUseCaseProvider, getUserLanguageUseCaseProvider, reverseGeocodeAddressProvider, clearImageOverlayUseCaseProvider, clearDraftsUseCaseProvider, networkSingleUseCaseProvider);
  }
}
