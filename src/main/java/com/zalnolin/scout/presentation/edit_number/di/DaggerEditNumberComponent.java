/*
 * Builds the edit-number screen's object graph and injects it into an EditNumberActivity. Builder
 * collects a module and an application component, and build() checks that both are set before
 * handing the module to initialize(). initialize() wraps each factory in DoubleCheck, so every
 * provider creates its object once per component. inject() then pulls the presenter and the view
 * from those providers and stores them on the activity through EditNumberFieldSetter.
 */
package com.zalnolin.scout.presentation.edit_number.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.edit_number.EditNumberActivity;
import com.zalnolin.scout.presentation.edit_number.EditNumberFieldSetter;
import com.zalnolin.scout.presentation.edit_number.EditNumberPresenter;
import com.zalnolin.scout.presentation.edit_number.EditNumberView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerEditNumberComponent implements EditNumberInjector.Injector {
  private Provider<ScoutNavigator> navigatorProvider;

  private Provider<EditNumberView> modelProvider;

  private Provider<EditNumberPresenter> presenterProvider;

  private DaggerEditNumberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.navigatorProvider =
        DoubleCheck.provider(
            NavigatorFactory.create(builder.editNumberModule));

    this.modelProvider =
        DoubleCheck.provider(
            EditNumberModelFactory.create(builder.editNumberModule));

    // Must run after the two assignments above, because the factory keeps these provider
    // references and assigning it first would capture nulls. Because modelProvider is memoized,
    // the view passed to the presenter and the view set on the activity are the same instance.
    this.presenterProvider =
        DoubleCheck.provider(
            EditNumberPresenterFactory.create(
                builder.editNumberModule, navigatorProvider, modelProvider));
  }

  @Override
  public void inject(EditNumberActivity activity) {
    injectActivity(activity);
  }

  private EditNumberActivity injectActivity(EditNumberActivity instance) {
    // The presenter is fetched first, which also creates the navigator and the view it needs. The
    // next line then gets that cached view rather than a new one.
    EditNumberFieldSetter.setEditNumberPresenter(instance, presenterProvider.get());
    EditNumberFieldSetter.setEditNumberView(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private EditNumberModule editNumberModule;

    private ApplicationComponent appComponent;

    private Builder() {}

    public Builder setAppComponent(ApplicationComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder setEditNumberModule(EditNumberModule editNumberModule) {
      Preconditions.checkNotNull(editNumberModule);
      this.editNumberModule = editNumberModule;
      return this;
    }

    public EditNumberInjector.Injector build() {
      if (editNumberModule == null) {
        throw new IllegalStateException((EditNumberModule.class.getCanonicalName() + " must be set"));
      }
      if (appComponent == null) {
        throw new IllegalStateException((ApplicationComponent.class.getCanonicalName() + " must be set"));
      }
      return new DaggerEditNumberComponent(this);
    }
  }
}
