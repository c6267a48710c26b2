/*
 * Factory for SelectUserLanguageModel that resolves the three language use-case providers and
 * passes them to the module's provideInteractor. It stores only providers, so the use cases are
 * fetched when get() runs, not when the factory is created. The component caches the resulting
 * model through DoubleCheck.
 */
package com.zalnolin.scout.presentation.select_language.select_user_language.injection;

import app.usecase.language.GetLanguagesUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.SetUserLanguageUseCase;
import com.zalnolin.scout.presentation.select_language.select_user_language.SelectUserLanguageModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideInteractorFactory implements Factory<SelectUserLanguageModel> {
  private final SelectUserLanguageModule module;

  private final Provider<GetLanguagesUseCase> configProvider;

  private final Provider<GetUserLanguageUseCase> settingsProvider;

  private final Provider<SetUserLanguageUseCase> storageProvider;

  public ProvideInteractorFactory(SelectUserLanguageModule module, Provider<GetLanguagesUseCase> configProvider, Provider<GetUserLanguageUseCase> settingsProvider, Provider<SetUserLanguageUseCase> storageProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
  }

  public static Factory<SelectUserLanguageModel> create(SelectUserLanguageModule module, Provider<GetLanguagesUseCase> configProvider, Provider<GetUserLanguageUseCase> settingsProvider, Provider<SetUserLanguageUseCase> storageProvider) {
    return new ProvideInteractorFactory(module, configProvider, settingsProvider, storageProvider);
  }

  @Override
  public SelectUserLanguageModel get() {
    // Arguments are resolved left to right: the language-list use case, then the get-user-language
    // and set-user-language use cases, matching the module's parameter order. A null from the
    // module triggers NullPointerException with the given message.
    SelectUserLanguageModel instance = module.provideInteractor(configProvider.get(), settingsProvider.get(), storageProvider.get());
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
