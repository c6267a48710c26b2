/*
 * Builds the CreateSelectTopicsModel binding from six use cases by calling each stored provider's
 * get() and passing the results to the module's provideCreateSelectTopicsPresenter. All six
 * providers come from the component's application-component forwarders, so the model's
 * dependencies are application-level objects while the model itself is screen-local. The component
 * wraps this factory in DoubleCheck, so get() runs once per component, on the first request for
 * the presenter.
 */
package com.zalnolin.scout.presentation.create_select_topics.di;

import app.domain.usecase.feed.GetAllTopicsUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.GetPopularTopicsUseCase;
import app.domain.usecase.feed.GetRecommendedTopicsUseCase;
import app.domain.usecase.feed.GetSavedTopicsUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.create_select_topics.CreateSelectTopicsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<CreateSelectTopicsModel> {
  private final CreateSelectTopicsModule module;
  /**
   * Stored unresolved; nothing is fetched from the application component until get() runs.
   */
  private final Provider<UpdateDraftUseCase> updateDraftUseCaseProvider;
  private final Provider<GetPopularTopicsUseCase> popularTopicsUseCaseProvider;
  private final Provider<GetRecommendedTopicsUseCase> recommendedTopicsUseCaseProvider;
  private final Provider<GetAllTopicsUseCase> allTopicsUseCaseProvider;
  private final Provider<GetSavedTopicsUseCase> savedTopicsUseCaseProvider;
  private final Provider<GetDraftUseCase> draftUseCaseProvider;

  /**
   * Only stores references. Null providers are not rejected here but would fail with a
   * NullPointerException once get() runs.
   */
  public PresenterFactory(CreateSelectTopicsModule module,
                          Provider<UpdateDraftUseCase> updateDraftUseCaseProvider,
                          Provider<GetPopularTopicsUseCase> popularTopicsUseCaseProvider,
                          Provider<GetRecommendedTopicsUseCase> recommendedTopicsUseCaseProvider,
                          Provider<GetAllTopicsUseCase> allTopicsUseCaseProvider,
                          Provider<GetSavedTopicsUseCase> savedTopicsUseCaseProvider,
                          Provider<GetDraftUseCase> draftUseCaseProvider) {
    this.module = module;
    this.updateDraftUseCaseProvider = updateDraftUseCaseProvider;
    this.popularTopicsUseCaseProvider = popularTopicsUseCaseProvider;
    this.recommendedTopicsUseCaseProvider = recommendedTopicsUseCaseProvider;
    this.allTopicsUseCaseProvider = allTopicsUseCaseProvider;
    this.savedTopicsUseCaseProvider = savedTopicsUseCaseProvider;
    this.draftUseCaseProvider = draftUseCaseProvider;
  }

  @Override
  public CreateSelectTopicsModel get() {
    // Providers are resolved left to right, in the same order as the module parameters: update
    // draft, popular, recommended, all, saved topics, then get draft. If one throws, the later
    // ones are never called and no model is built.
    CreateSelectTopicsModel provided =
        module.provideCreateSelectTopicsPresenter(updateDraftUseCaseProvider.get(),
                                                  popularTopicsUseCaseProvider.get(),
                                                  recommendedTopicsUseCaseProvider.get(),
                                                  allTopicsUseCaseProvider.get(),
                                                  savedTopicsUseCaseProvider.get(),
                                                  draftUseCaseProvider.get());
    // A null from the module is rejected here with a NullPointerException carrying the @Provides
    // message, so callers never receive null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static creation hook the component calls once while wiring; it adds no behaviour beyond the
   * constructor.
   */
  public static Factory<CreateSelectTopicsModel> create(CreateSelectTopicsModule module,
                                                        Provider<UpdateDraftUseCase> updateDraftUseCaseProvider,
                                                        Provider<GetPopularTopicsUseCase> popularTopicsUseCaseProvider,
                                                        Provider<GetRecommendedTopicsUseCase> recommendedTopicsUseCaseProvider,
                                                        Provider<GetAllTopicsUseCase> allTopicsUseCaseProvider,
                                                        Provider<GetSavedTopicsUseCase> savedTopicsUseCaseProvider,
                                                        Provider<GetDraftUseCase> draftUseCaseProvider) {
    return new PresenterFactory(module,
                                updateDraftUseCaseProvider,
                                popularTopicsUseCaseProvider,
                                recommendedTopicsUseCaseProvider,
                                allTopicsUseCaseProvider,
                                savedTopicsUseCaseProvider,
                                draftUseCaseProvider);
  }
}
