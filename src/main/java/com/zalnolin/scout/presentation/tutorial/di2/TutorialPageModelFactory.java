/*
 * Supplies a TutorialPageModel by asking its provider for a DefaultCountryUseCase and passing it
 * to TutorialModule.provideModel on each get. In DaggerTutorialComponent the use-case provider
 * goes to the ApplicationComponent every time, but this factory is wrapped in DoubleCheck. The use
 * case is therefore fetched once per component. A null model throws NullPointerException.
 */
package com.zalnolin.scout.presentation.tutorial.di2;

import com.zalnolin.scout.presentation.tutorial2.TutorialPageModel;
import app.usecase.country.DefaultCountryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TutorialPageModelFactory implements Factory<TutorialPageModel> {
    private final TutorialModule module;
    private final Provider<DefaultCountryUseCase> countryUseCaseProvider;

    public TutorialPageModelFactory(TutorialModule module, Provider<DefaultCountryUseCase> countryUseCaseProvider) {
        this.module = module;
        this.countryUseCaseProvider = countryUseCaseProvider;
    }

    @Override
    public TutorialPageModel get() {
        return Preconditions.checkNotNull(module.provideModel(countryUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TutorialPageModel> create(TutorialModule module,
                                                    Provider<DefaultCountryUseCase> countryUseCaseProvider) {
        return new TutorialPageModelFactory(module, countryUseCaseProvider);
    }
}
