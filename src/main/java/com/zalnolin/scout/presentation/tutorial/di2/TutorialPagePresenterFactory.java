/*
 * Supplies a TutorialPagePresenter by resolving the view, model, navigator and
 * CountryFoundReceiver providers and passing the results to TutorialModule.providePresenter. The
 * providers are only stored at construction and read on get. Nothing behind them is built until
 * the presenter is first requested.
 */
package com.zalnolin.scout.presentation.tutorial.di2;

import com.zalnolin.scout.presentation.background.CountryFoundReceiver;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.tutorial2.TutorialPageModel;
import com.zalnolin.scout.presentation.tutorial2.TutorialPagePresenter;
import com.zalnolin.scout.presentation.tutorial2.TutorialPageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TutorialPagePresenterFactory implements Factory<TutorialPagePresenter> {
    private final TutorialModule module;
    private final Provider<TutorialPageView> viewProvider;
    private final Provider<TutorialPageModel> modelProvider;
    private final Provider<ScoutNavigator> navigationProvider;
    private final Provider<CountryFoundReceiver> countryFoundReceiverProvider;

    public TutorialPagePresenterFactory(TutorialModule module, Provider<TutorialPageView> viewProvider,
                                        Provider<TutorialPageModel> modelProvider,
                                        Provider<ScoutNavigator> navigationProvider,
                                        Provider<CountryFoundReceiver> countryFoundReceiverProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;

        this.navigationProvider = navigationProvider;
        this.countryFoundReceiverProvider = countryFoundReceiverProvider;
    }

    @Override
    public TutorialPagePresenter get() {
        // Arguments are evaluated left to right, so the view, model, navigator and receiver
        // resolve in that order. A failure in any of them, such as a null check in an earlier
        // factory, stops the call before the presenter is created. A null presenter throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), modelProvider.get(),
                navigationProvider.get(), countryFoundReceiverProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes the same arguments in the same order as the constructor and only forwards them;
     * DaggerTutorialComponent wraps the result in DoubleCheck.
     */
    public static Factory<TutorialPagePresenter> create(TutorialModule module, Provider<TutorialPageView> viewProvider,
                                                        Provider<TutorialPageModel> modelProvider,
                                                        Provider<ScoutNavigator> navigationProvider,
                                                        Provider<CountryFoundReceiver> countryFoundReceiverProvider

    ) {
        return new TutorialPagePresenterFactory(module, viewProvider, modelProvider,
                navigationProvider, countryFoundReceiverProvider);
    }
}
