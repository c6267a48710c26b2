/*
 * Builds the country filter screen's object graph from a FilterCountryModule and an
 * ApplicationComponent, both of which the Builder requires. initialize only creates providers.
 * Nothing is built until inject pulls the presenter, and its first get() builds the model,
 * navigator, error handler, view and adapter in dependency order. The view is pulled after that,
 * and by then it is already cached, so the activity and the presenter end up holding the same
 * instance.
 */
package com.zalnolin.scout.presentation.filter_country.di;

import app.country.AllCountriesUseCase;
import app.country.CountrySearchUseCase;
import app.filter.usecase.CountryFilter;
import app.filter.usecase.SetFilterCountry;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter_country.CountryFilterFragment;
import com.zalnolin.scout.presentation.filter_country.FilterCountryActivity;
import com.zalnolin.scout.presentation.filter_country.FilterCountryModel;
import com.zalnolin.scout.presentation.filter_country.FilterCountryPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_country.CountryAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the country filter screen. Module bindings are held once per component, so the presenter,
 * the error handler and the activity share one view and one navigator; the use cases come from
 * the application component on every get().
 */
public final class DaggerFilterCountryComponent implements FilterCountryInjector.Component {
  private Provider<CountryAdapter> adapterProvider;

  private Provider<CountryFilterFragment> viewProvider;

  private Provider<ScoutNavigator> navigationProvider;

  private Provider<AlbumRepository> loggerProvider;

  private Provider<DeleteAccountUseCase> deleteAccountProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<AllCountriesUseCase> allCountriesProvider;

  private Provider<CountrySearchUseCase> countrySearchProvider;

  private Provider<CountryFilter> countryFilterProvider;

  private Provider<SetFilterCountry> setFilterCountryProvider;

  private Provider<FilterCountryModel> modelProvider;

  private Provider<FilterCountryPresenter> presenterProvider;

  private DaggerFilterCountryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters for providers passed as objects into a factory: adapterProvider, viewProvider,
   * navigationProvider, loggerProvider and deleteAccountProvider are assigned before the factories
   * that capture them, or those factories would hold null. The anonymous providers read fields
   * only inside get(), so they do not depend on assignment order.
   */
  private void initialize(final Builder builder) {
    final FilterCountryModule module = builder.module;
    final ApplicationComponent applicationComponent = builder.applicationComponent;
    this.adapterProvider = DoubleCheck.provider(new Provider<CountryAdapter>() {
      @Override
      public CountryAdapter get() {
        // If the module returns null, the first get() throws a NullPointerException that carries
        // this message.
        return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    this.viewProvider = DoubleCheck.provider(FilterCountryPresenterFactory.create(module, adapterProvider));
    this.navigationProvider = DoubleCheck.provider(FilterCountryNavigationFactory.create(module));
    // This one is not cached, so each get() asks the application component again.
    this.loggerProvider = new Provider<AlbumRepository>() {
      @Override
      public AlbumRepository get() {
        return Preconditions.checkNotNull(applicationComponent.albumRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.deleteAccountProvider = new Provider<DeleteAccountUseCase>() {
      @Override
      public DeleteAccountUseCase get() {
        return Preconditions.checkNotNull(applicationComponent.deleteAccountUseCase(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The error handler receives the same view and navigation providers that the presenter reads,
    // and both of those are cached.
    this.errorHandlerProvider = DoubleCheck.provider(FilterCountryErrorHandlerFactory.create(module, viewProvider, loggerProvider, navigationProvider, deleteAccountProvider));
    // The four use cases are fetched only when the model is first built. Since the model is
    // cached, each one is taken once per component.
    this.allCountriesProvider = new Provider<AllCountriesUseCase>() {
      @Override
      public AllCountriesUseCase get() {
        return Preconditions.checkNotNull(applicationComponent.allCountriesUseCase(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.countrySearchProvider = new Provider<CountrySearchUseCase>() {
      @Override
      public CountrySearchUseCase get() {
        return Preconditions.checkNotNull(applicationComponent.countrySearchUseCase(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.countryFilterProvider = new Provider<CountryFilter>() {
      @Override
      public CountryFilter get() {
        return Preconditions.checkNotNull(applicationComponent.countryFilter(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.setFilterCountryProvider = new Provider<SetFilterCountry>() {
      @Override
      public SetFilterCountry get() {
        return Preconditions.checkNotNull(applicationComponent.setFilterCountry(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.modelProvider = DoubleCheck.provider(new Provider<FilterCountryModel>() {
      @Override
      public FilterCountryModel get() {
        // The four use cases are fetched in argument order, all before provideModel runs.
        return Preconditions.checkNotNull(module.provideModel(allCountriesProvider.get(), countrySearchProvider.get(), countryFilterProvider.get(), setFilterCountryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    this.presenterProvider = DoubleCheck.provider(new Provider<FilterCountryPresenter>() {
      @Override
      public FilterCountryPresenter get() {
        // Arguments are evaluated left to right, so this first get() also builds the model, the
        // navigator, the error handler and the view.
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get(), navigationProvider.get(), errorHandlerProvider.get(), viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
  }

  @Override
  public void inject(FilterCountryActivity activity) {
    // The presenter is pulled first. The view it was given is cached, so the next line assigns
    // that same instance to the activity.
    activity.presenter = presenterProvider.get();
    activity.view = viewProvider.get();
  }

  public static final class Builder {
    private FilterCountryModule module;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are required, and a missing one fails here with the class name rather than later
     * inside initialize.
     */
    public FilterCountryInjector.Component build() {
      if (module == null) {
        throw new IllegalStateException(FilterCountryModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFilterCountryComponent(this);
    }

    public Builder setModule(FilterCountryModule module) {
      // A null argument throws at once instead of being stored.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
