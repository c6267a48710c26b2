/*
 * Builds the object graph for one tutorial page and fills a TutorialPageFragment's presenter and
 * view. The Builder collects a TutorialModule and an ApplicationComponent, build checks that both
 * are set, and the constructor wires the providers in initialize. Providers backed by the module
 * are wrapped in DoubleCheck, so each yields one instance per component. The country use case and
 * the CountryFoundReceiver are fetched from the ApplicationComponent on every get. inject then
 * pulls the presenter and the view from these providers and writes them into the fragment.
 */
package com.zalnolin.scout.presentation.tutorial.di2;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.background.CountryFoundReceiver;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.tutorial2.TutorialPageFragment;
import com.zalnolin.scout.presentation.tutorial2.TutorialPageFragment_MembersInjector;
import com.zalnolin.scout.presentation.tutorial2.TutorialPageModel;
import com.zalnolin.scout.presentation.tutorial2.TutorialPagePresenter;
import com.zalnolin.scout.presentation.tutorial2.TutorialPageView;
import app.usecase.country.DefaultCountryUseCase;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerTutorialComponent implements TutorialInjector.ComponentInjector {
    /**
     * Memoized, so the view handed to the presenter and the view injected into the fragment are
     * the same object.
     */
    private Provider<TutorialPageView> tutorialPageViewProvider;
    /**
     * Not memoized: each get asks the ApplicationComponent again. It is read only when the
     * memoized model provider first resolves, so in practice once per component.
     */
    private Provider<DefaultCountryUseCase> countryUseCaseProvider;
    private Provider<TutorialPageModel> tutorialPageModelProvider;
    private Provider<ScoutNavigator> navigationProvider;
    private Provider<CountryFoundReceiver> countryFoundReceiverProvider;
    private Provider<TutorialPagePresenter> tutorialPagePresenterProvider;

    private DaggerTutorialComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory captures the provider objects passed to it when it is
     * created. The view, use-case, model, navigation and receiver providers must therefore all be
     * assigned before the presenter provider is built last.
     */
    private void initialize(Builder builder) {
        tutorialPageViewProvider = dagger.internal.DoubleCheck.provider(TutorialPageViewFactory.create(builder.tutorialModule));
        countryUseCaseProvider = new CountryUseCaseProvider(builder.applicationComponent);
        tutorialPageModelProvider = dagger.internal.DoubleCheck.provider(TutorialPageModelFactory.create(builder.tutorialModule, countryUseCaseProvider));
        navigationProvider = dagger.internal.DoubleCheck.provider(NavigationProviderFactory.create(builder.tutorialModule));
        countryFoundReceiverProvider = new CountryFoundReceiverProvider(builder.applicationComponent);
        tutorialPagePresenterProvider = dagger.internal.DoubleCheck.provider(TutorialPagePresenterFactory.create(builder.tutorialModule,
                tutorialPageViewProvider, tutorialPageModelProvider, navigationProvider, countryFoundReceiverProvider));
    }

    /**
     * The presenter is read first, and the presenter factory resolves the memoized view on the
     * way. The view get that follows returns that cached instance, so the presenter and the
     * fragment share one view.
     */
    private TutorialPageFragment injectTutorialPageFragment(TutorialPageFragment fragment) {
        TutorialPageFragment_MembersInjector.injectPresenter(fragment, tutorialPagePresenterProvider.get());
        TutorialPageFragment_MembersInjector.injectView(fragment, tutorialPageViewProvider.get());
        return fragment;
    }

    @Override
    public void inject(TutorialPageFragment tutorialFragment) {
        injectTutorialPageFragment(tutorialFragment);
    }

    private static class CountryFoundReceiverProvider implements Provider<CountryFoundReceiver> {
        private final ApplicationComponent applicationComponent;

        CountryFoundReceiverProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public CountryFoundReceiver get() {
            // checkNotNull throws NullPointerException with this message if the application
            // component returns null, so null never reaches the presenter.
            return Preconditions.checkNotNull(applicationComponent.countryFoundReceiver(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CountryUseCaseProvider implements Provider<DefaultCountryUseCase> {
        private final ApplicationComponent applicationComponent;

        CountryUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DefaultCountryUseCase get() {
            // Same null rule as the receiver provider; this value feeds the model factory.
            return Preconditions.checkNotNull(applicationComponent.defaultCountryUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private TutorialModule tutorialModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
            // Null is refused at once with NullPointerException, so build can only fail for a
            // value that was never set.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing dependency, checking the module before
         * the application component. Each call returns a new component with its own fresh memoized
         * providers.
         */
        public TutorialInjector.ComponentInjector build() {
            if (tutorialModule == null) {
                throw new IllegalStateException(TutorialModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTutorialComponent(this);
        }

        public Builder setTutorialModule(TutorialModule tutorialModule) {
            this.tutorialModule = Preconditions.checkNotNull(tutorialModule);
            return this;
        }
    }
}
