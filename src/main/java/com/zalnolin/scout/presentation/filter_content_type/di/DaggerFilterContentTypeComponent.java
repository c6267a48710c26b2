/*
 * Builds the content type filter screen from a FilterContentTypeModule and the application
 * component. initialize creates a provider for each binding, and inject pulls the presenter and
 * view from them into the activity's fields. The model, navigator, view and presenter providers
 * are wrapped in DoubleCheck, so the presenter receives the same view instance that inject
 * assigns. Builder.build will not run until both the module and the application component are set.
 */
package com.zalnolin.scout.presentation.filter_content_type.di;

import app.filter.usecase.FeedItemTypes;
import app.filter.usecase.SetFilterValues;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.filter_content_type.FilterContentTypeActivity;
import com.zalnolin.scout.presentation.filter_content_type.FilterContentTypeModel;
import com.zalnolin.scout.presentation.filter_content_type.FilterContentTypePresenter;
import com.zalnolin.scout.presentation.filter_content_type.FilterContentTypeView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the content type filter screen. Module bindings are held once per component; the use
 * cases come from the application component on every get().
 */
public final class DaggerFilterContentTypeComponent implements FilterContentTypeInjector.Component {
  /**
   * A null from the application component fails here: Dagger's Preconditions.checkNotNull throws
   * NullPointerException with the given message.
   */
  private Provider<FeedItemTypes> getContentTypesProvider;

  private Provider<SetFilterValues> saveContentTypesProvider;

  private Provider<FilterContentTypeModel> modelProvider;

  private Provider<ScoutNavigator> navigationProvider;

  private Provider<FilterContentTypeView> viewProvider;

  private Provider<FilterContentTypePresenter> presenterProvider;

  private DaggerFilterContentTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captured as final locals because the anonymous providers below keep using them after
    // initialize returns.
    final FilterContentTypeModule module = builder.module;
    final ApplicationComponent applicationComponent = builder.applicationComponent;
    this.getContentTypesProvider = new Provider<FeedItemTypes>() {
      @Override
      public FeedItemTypes get() {
        return Preconditions.checkNotNull(applicationComponent.feedItemTypes(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.saveContentTypesProvider = new Provider<SetFilterValues>() {
      @Override
      public SetFilterValues get() {
        return Preconditions.checkNotNull(applicationComponent.setFilterValues(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The model calls both use case providers once, on its first get(); later calls return that
    // same model holding those use cases.
    this.modelProvider = DoubleCheck.provider(new Provider<FilterContentTypeModel>() {
      @Override
      public FilterContentTypeModel get() {
        return Preconditions.checkNotNull(module.provideModel(getContentTypesProvider.get(), saveContentTypesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    this.navigationProvider = DoubleCheck.provider(new Provider<ScoutNavigator>() {
      @Override
      public ScoutNavigator get() {
        return Preconditions.checkNotNull(module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    this.viewProvider = DoubleCheck.provider(new Provider<FilterContentTypeView>() {
      @Override
      public FilterContentTypeView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    // The first presenter get() creates the model, the navigator and the view, in that argument
    // order, through their cached providers.
    this.presenterProvider = DoubleCheck.provider(new Provider<FilterContentTypePresenter>() {
      @Override
      public FilterContentTypePresenter get() {
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get(), navigationProvider.get(), viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
  }

  @Override
  public void inject(FilterContentTypeActivity activity) {
    // The presenter is fetched first, which creates the view; the view get() then returns that
    // cached instance, so both fields refer to one view.
    activity.presenter = presenterProvider.get();
    activity.view = viewProvider.get();
  }

  public static final class Builder {
    private FilterContentTypeModule module;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both checks catch a setter that was never called before any provider is built.
     */
    public FilterContentTypeInjector.Component build() {
      if (module == null) {
        throw new IllegalStateException(FilterContentTypeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFilterContentTypeComponent(this);
    }

    public Builder setModule(FilterContentTypeModule module) {
      // Null is rejected here, so build's null check only catches a setter that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
