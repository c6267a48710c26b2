/*
 * Assembles the sort screen's object graph. The Builder collects a SortByModule and an
 * ApplicationComponent, and build refuses to continue without both. initialize wraps each module
 * method in a provider, and inject fills the activity's presenter and view from those providers.
 * Because the view provider is cached, the presenter and the activity receive the same SortByView
 * instance.
 */
package com.zalnolin.scout.presentation.sort_by.di;

import app.filter.usecase.FilterBySortType;
import app.filter.usecase.GetSortType;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.sort_by.SortByActivity;
import com.zalnolin.scout.presentation.sort_by.SortByModel;
import com.zalnolin.scout.presentation.sort_by.SortByPresenter;
import com.zalnolin.scout.presentation.sort_by.SortByView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the sort screen. Module bindings are held once per component; the use
 * cases come from the application component on every get().
 */
public final class DaggerSortByComponent implements SortByInjector.Component {
  /**
   * Not cached. Only modelProvider calls these two providers, and because the model is cached,
   * each use case is requested from the application component once per component.
   */
  private Provider<GetSortType> getSortTypeProvider;

  private Provider<FilterBySortType> saveSortTypeProvider;

  private Provider<SortByModel> modelProvider;

  private Provider<ScoutNavigator> navigationProvider;

  private Provider<SortByView> viewProvider;

  private Provider<SortByPresenter> presenterProvider;

  private DaggerSortByComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final SortByModule module = builder.module;
    final ApplicationComponent applicationComponent = builder.applicationComponent;
    this.getSortTypeProvider = new Provider<GetSortType>() {
      @Override
      public GetSortType get() {
        // A null from the application component fails here with a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(applicationComponent.getSortType(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.saveSortTypeProvider = new Provider<FilterBySortType>() {
      @Override
      public FilterBySortType get() {
        return Preconditions.checkNotNull(applicationComponent.filterBySortType(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck runs the wrapped get on the first call only and returns that same instance on
    // every later call.
    this.modelProvider = DoubleCheck.provider(new Provider<SortByModel>() {
      @Override
      public SortByModel get() {
        return Preconditions.checkNotNull(module.provideModel(getSortTypeProvider.get(), saveSortTypeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    this.navigationProvider = DoubleCheck.provider(new Provider<ScoutNavigator>() {
      @Override
      public ScoutNavigator get() {
        return Preconditions.checkNotNull(module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    this.viewProvider = DoubleCheck.provider(new Provider<SortByView>() {
      @Override
      public SortByView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
    // Built from the cached model, navigator and view. The view passed here is the same object
    // that inject later gives the activity.
    this.presenterProvider = DoubleCheck.provider(new Provider<SortByPresenter>() {
      @Override
      public SortByPresenter get() {
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get(), navigationProvider.get(), viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      }
    });
  }

  @Override
  public void inject(SortByActivity activity) {
    // Asking for the presenter first creates and caches the view, so the next line receives that
    // cached instance rather than a new one.
    activity.presenter = presenterProvider.get();
    activity.view = viewProvider.get();
  }

  public static final class Builder {
    private SortByModule module;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either dependency is missing. SortByInjector sets the module
     * in its constructor and the application component in inject.
     */
    public SortByInjector.Component build() {
      if (module == null) {
        throw new IllegalStateException(SortByModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Each build creates a new component with fresh cached instances, so every inject through
      // SortByInjector produces a new presenter and view.
      return new DaggerSortByComponent(this);
    }

    public Builder setModule(SortByModule module) {
      // A null fails here with a NullPointerException, so build's own null checks catch only
      // setters that were never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
