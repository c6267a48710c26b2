/*
 * Assembles the screen's object graph from a CreateSelectEventSDGModule and an
 * ApplicationComponent, then injects the activity's view and presenter. The builder collects both
 * parts, initialize links one provider per type, and inject pulls the view and presenter through
 * those providers. Providers built on the module are wrapped in DoubleCheck, so each yields one
 * instance per component that its dependents share. The four providers that read from the
 * application component are not wrapped and query it on every get().
 */
package com.zalnolin.scout.presentation.create_select_event_sdg.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.logging.AlbumRepository;
import app.domain.usecase.feed.GetSdgCheckableItemsUseCase;
import app.domain.usecase.feed.SetSdg;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.domain.model.select_event_sdg.SDGCheckableItem;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.create_select_event_sdg.CreateSelectEventSDGActivity;
import com.zalnolin.scout.presentation.create_select_event_sdg.SelectEventSdgInjector;
import com.zalnolin.scout.presentation.create_select_event_sdg.SelectEventSdgModel;
import com.zalnolin.scout.presentation.create_select_event_sdg.SelectEventSdgPresenter;
import com.zalnolin.scout.presentation.create_select_event_sdg.SelectEventSdgView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateSelectEventSDGComponent implements CreateSelectEventSDGComponent.Injector {
  private Provider<CheckableList<SDGCheckableItem>> adapterProvider;

  private Provider<Context> contextProvider;

  private Provider<RecyclerView.ItemDecoration> dividerProvider;

  /**
   * Holds the SelectEventSdgView; because it is cached, the activity, error handler and presenter
   * all get the same view.
   */
  private Provider<SelectEventSdgView> listPresenterProvider;

  private Provider<GetSdgCheckableItemsUseCase> clientProvider;

  private Provider<SetSdg> serviceProvider;

  /**
   * Holds the SelectEventSdgModel built from the two application use cases.
   */
  private Provider<SelectEventSdgModel> presenterProvider;

  private Provider<ScoutNavigator> routerProvider;

  private Provider<AlbumRepository> repositoryProvider;

  private Provider<DeleteAccountUseCase> configProvider;

  /**
   * Holds the ErrorHandler built by ViewModelFactory.
   */
  private Provider<ErrorHandler> viewModelProvider;

  private Provider<SelectEventSdgPresenter> viewPresenterProvider;

  private DaggerCreateSelectEventSDGComponent(CreateSelectEventSDGBuilder builder) {
    initialize(builder);
  }

  public static CreateSelectEventSDGBuilder builder() {
    return new CreateSelectEventSDGBuilder();
  }

  /**
   * Order matters: each factory receives provider fields assigned above it, so moving a line above
   * one it depends on would hand the factory null and fail at the first get(). For example,
   * dividerProvider needs contextProvider, and viewPresenterProvider needs four providers set
   * earlier. Nothing is created here; objects appear only when inject calls get().
   */
  private void initialize(final CreateSelectEventSDGBuilder builder) {
    this.adapterProvider = DoubleCheck.provider(SDGCheckableItemAdapterFactory.create(builder.module));
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.module));
    this.dividerProvider = DoubleCheck.provider(DividerFactory.create(builder.module, contextProvider));
    this.listPresenterProvider = DoubleCheck.provider(ListPresenterFactory.create(builder.module, adapterProvider, dividerProvider));
    // These application-backed providers are left uncached, so each get() asks
    // applicationComponent again.
    this.clientProvider = new ClientProvider(builder.applicationComponent);
    this.serviceProvider = new ServiceProvider(builder.applicationComponent);
    this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(builder.module, clientProvider, serviceProvider));
    this.routerProvider = DoubleCheck.provider(RouterFactory.create(builder.module));
    this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);
    this.configProvider = new ConfigProvider(builder.applicationComponent);
    this.viewModelProvider = DoubleCheck.provider(ViewModelFactory.create(builder.module, listPresenterProvider, repositoryProvider, routerProvider, configProvider));
    this.viewPresenterProvider = DoubleCheck.provider(ControllerFactory.create(builder.module, presenterProvider, routerProvider, viewModelProvider, listPresenterProvider));
  }

  @Override
  public void inject(CreateSelectEventSDGActivity view) {
    injectCreateSelectEventSDGActivity(view);
  }

  /**
   * The view is set before the presenter; building the presenter would create the view anyway, and
   * caching makes both fields refer to the same view object.
   */
  private CreateSelectEventSDGActivity injectCreateSelectEventSDGActivity(
      CreateSelectEventSDGActivity instance) {
    SelectEventSdgInjector.setView(instance, listPresenterProvider.get());
    SelectEventSdgInjector.setPresenter(instance, viewPresenterProvider.get());
    return instance;
  }

  public static final class CreateSelectEventSDGBuilder {
    private CreateSelectEventSDGModule module;

    private ApplicationComponent applicationComponent;

    private CreateSelectEventSDGBuilder() {
    }

    /**
     * Both parts are required; a missing one throws IllegalStateException naming the missing class
     * here, instead of failing later inside a provider.
     */
    public CreateSelectEventSDGComponent.Injector build() {
      if (module == null) {
        throw new IllegalStateException(CreateSelectEventSDGModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateSelectEventSDGComponent(this);
    }

    public CreateSelectEventSDGBuilder module(CreateSelectEventSDGModule module) {
      // Null is rejected at once with NullPointerException, so build only has to check for a
      // setter that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public CreateSelectEventSDGBuilder applicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts an application component method to Provider; a null result throws NullPointerException
   * with the message.
   */
  private static class ClientProvider implements Provider<GetSdgCheckableItemsUseCase> {
    private final ApplicationComponent applicationComponent;

    ClientProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetSdgCheckableItemsUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.getSdgCheckableItemsUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for SetSdg, read anew on each get().
   */
  private static class ServiceProvider implements Provider<SetSdg> {
    private final ApplicationComponent applicationComponent;

    ServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SetSdg get() {
      return Preconditions.checkNotNull(applicationComponent.setSdg(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the AlbumRepository that the error handler receives as its logger.
   */
  private static class RepositoryProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    RepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      return Preconditions.checkNotNull(applicationComponent.albumRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the DeleteAccountUseCase passed to the error handler.
   */
  private static class ConfigProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    ConfigProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.deleteAccountUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
