/*
 * Wires the add-tags screen's object graph and injects it into CreateAddTagsActivity. The Builder
 * needs both a CreateAddTagsModule and an ApplicationComponent before build(), which sets up every
 * provider once in initialize. The leaf providers either come from the module or ask the
 * application component for the three use cases. They feed PresenterFactory and AdapterFactory,
 * which in turn feed ControllerFactory. Injection takes the single controller and adapter
 * instances and stores them on the activity through CreateAddTagsActivityInjector.
 */
package com.zalnolin.scout.presentation.create_add_tags.di;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetTag;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.adapter.DeletableStringAdapter;
import com.zalnolin.scout.presentation.create_add_tags.CreateAddTagsActivity;
import com.zalnolin.scout.presentation.create_add_tags.CreateAddTagsActivityInjector;
import com.zalnolin.scout.presentation.create_add_tags.CreateAddTagsModel;
import com.zalnolin.scout.presentation.create_add_tags.CreateAddTagsPresenter;
import com.zalnolin.scout.presentation.create_add_tags.CreateAddTagsView;
import com.zalnolin.scout.presentation.filter_tags.TagFormatter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateAddTagsComponent implements CreateAddTagsComponent.Injector {
  private Provider<ScoutNavigator> interactorProvider;

  private Provider<GetDraftUseCase> clientProvider;

  private Provider<UpdateDraftUseCase> configProvider;

  private Provider<SetTag> sessionProvider;

  private Provider<CreateAddTagsModel> presenterProvider;

  private Provider<TagFormatter> filterTagsProvider;

  private Provider<DeletableStringAdapter> layoutProvider;

  private Provider<RecyclerView.ItemDecoration> decorationProvider;

  private Provider<CreateAddTagsView> adapterProvider;

  private Provider<CreateAddTagsPresenter> controllerProvider;

  private DaggerCreateAddTagsComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Module bindings are wrapped in DoubleCheck so each is created once per component.
  private void initialize(final Builder builder) {
    // Providers are created in dependency order, because each factory receives provider fields
    // that must already be set. Moving a line above one it depends on would hand that factory a
    // null provider.
    this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(builder.module));
    // The three use-case providers are not wrapped in DoubleCheck, so each get() asks the
    // application component again. They are read only when the wrapped model is first built.
    this.clientProvider = new ClientProvider(builder.applicationComponent);
    this.configProvider = new ConfigProvider(builder.applicationComponent);
    this.sessionProvider = new SessionProvider(builder.applicationComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            PresenterFactory.create(
                builder.module, clientProvider, configProvider, sessionProvider));
    this.filterTagsProvider = DoubleCheck.provider(FilterTagsFactory.create(builder.module));
    this.layoutProvider = DoubleCheck.provider(TagsLayoutFactory.create(builder.module));
    this.decorationProvider = DoubleCheck.provider(ItemDecorationFactory.create(builder.module));
    // The view and the presenter receive the same filterTagsProvider, so they share one
    // TagFormatter instance.
    this.adapterProvider =
        DoubleCheck.provider(
            AdapterFactory.create(
                builder.module, layoutProvider, decorationProvider, filterTagsProvider));
    this.controllerProvider =
        DoubleCheck.provider(
            ControllerFactory.create(
                builder.module,
                interactorProvider,
                presenterProvider,
                filterTagsProvider,
                adapterProvider));
  }

  private CreateAddTagsActivity injectCreateAddTagsActivity(CreateAddTagsActivity instance) {
    // The presenter is fetched first. Building it pulls the view through adapterProvider, so the
    // setView call below receives that same cached view.
    CreateAddTagsActivityInjector.setPresenter(instance, controllerProvider.get());
    CreateAddTagsActivityInjector.setView(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(CreateAddTagsActivity activity) {
    injectCreateAddTagsActivity(activity);
  }

  public static final class Builder {
    private CreateAddTagsModule module;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are required. If either is missing, build() throws an IllegalStateException
     * naming the missing type, instead of failing later inside a provider.
     */
    public CreateAddTagsComponent.Injector build() {
      if (module == null) {
        throw new IllegalStateException(CreateAddTagsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateAddTagsComponent(this);
    }

    public Builder module(CreateAddTagsModule module) {
      // A null module is rejected here with a NullPointerException, before build() is reached.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null application component is rejected here in the same way.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's getDraftUseCase into a Provider. Each get() calls it again
   * and throws if it returns null.
   */
  private static class ClientProvider implements Provider<GetDraftUseCase> {
    private final ApplicationComponent applicationComponent;

    ClientProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetDraftUseCase get() {
      GetDraftUseCase provided = applicationComponent.getDraftUseCase();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Does the same for updateDraftUseCase: it asks again on every get() and rejects null.
   */
  private static class ConfigProvider implements Provider<UpdateDraftUseCase> {
    private final ApplicationComponent applicationComponent;

    ConfigProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UpdateDraftUseCase get() {
      UpdateDraftUseCase provided = applicationComponent.updateDraftUseCase();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Does the same for setTag: it asks again on every get() and rejects null.
   */
  private static class SessionProvider implements Provider<SetTag> {
    private final ApplicationComponent applicationComponent;

    SessionProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SetTag get() {
      SetTag provided = applicationComponent.setTag();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }
}
