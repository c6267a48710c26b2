/*
 * Dagger component that wires the type-selection bottom sheet: it turns a ScreenModule and an
 * ApplicationComponent into a graph of providers, then fills the sheet's presenter and view
 * through setters. ScreenComponentBuilder collects both inputs and refuses to build until each is
 * set. initialize() creates the providers once per component, and every provider except the
 * session one is memoized with DoubleCheck, so a single component hands out one checker, one view
 * and one presenter.
 */
package com.zalnolin.scout.presentation.detail.di;

import app.usecase.newspublication.CanPublishNewsEvent;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.selecttype.CanUserCreateFeedItemChecker;
import com.zalnolin.scout.presentation.selecttype.SelectTypeBottomSheet;
import com.zalnolin.scout.presentation.selecttype.SelectTypeBottomSheetSetters;
import com.zalnolin.scout.presentation.selecttype.SelectTypeBottomSheetView;
import com.zalnolin.scout.presentation.selecttype.SelectTypePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenComponent implements ScreenInjector.Injector {
  /**
   * Not memoized, so each get() asks the application component again. It is read only through the
   * cached modelProvider, which means it is called once per component.
   */
  private Provider<CanPublishNewsEvent> sessionProvider;

  private Provider<CanUserCreateFeedItemChecker> modelProvider;

  private Provider<SelectTypeBottomSheetView> adapterProvider;

  private Provider<SelectTypePresenter> presenterProvider;

  private ScreenComponent(ScreenComponentBuilder builder) {

    initialize(builder);
  }

  public static ScreenComponentBuilder builder() {
    return new ScreenComponentBuilder();
  }

  /**
   * Order matters: each provider is built after the providers it receives. modelProvider needs
   * sessionProvider, and presenterProvider needs both modelProvider and adapterProvider to be
   * assigned already.
   */
  private void initialize(final ScreenComponentBuilder builder) {
    this.sessionProvider = new SessionProvider(builder.applicationComponent);
    this.modelProvider =
        DoubleCheck.provider(ModelFactory.create(builder.screenModule, sessionProvider));
    this.adapterProvider =
        DoubleCheck.provider(AdapterFactory.create(builder.screenModule));
    this.presenterProvider =
        DoubleCheck.provider(
            PresenterFactory.create(builder.screenModule, modelProvider, adapterProvider));
  }

  private SelectTypeBottomSheet injectMembers(SelectTypeBottomSheet instance) {
    // The presenter is requested first. Because adapterProvider is memoized, the view the
    // presenter was built with and the view set on the sheet are the same object.
    SelectTypeBottomSheetSetters.setPresenter(instance, presenterProvider.get());
    SelectTypeBottomSheetSetters.setView(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(SelectTypeBottomSheet typeBottomSheet) {

    injectMembers(typeBottomSheet);
  }

  public static final class ScreenComponentBuilder {
    private ScreenModule screenModule;

    private ApplicationComponent applicationComponent;

    private ScreenComponentBuilder() {
    }

    public ScreenInjector.Injector build() {
      // Both checks throw IllegalStateException naming the missing type, for example
      // "...ScreenModule must be set" when screenModule(...) was never called.
      if (screenModule == null) {
        throw new IllegalStateException(ScreenModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new ScreenComponent(this);
    }

    /**
     * Both setters reject null immediately through checkNotNull, so a null argument fails here
     * rather than in build().
     */
    public ScreenComponentBuilder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ScreenComponentBuilder screenModule(ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }
  }

  /**
   * Adapts the application component's canPublishNewsEvent() into a Provider, throwing a
   * NullPointerException if that method returns null.
   */
  private static class SessionProvider implements Provider<CanPublishNewsEvent> {
    private final ApplicationComponent applicationComponent;

    SessionProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CanPublishNewsEvent get() {
      return Preconditions.checkNotNull(applicationComponent.canPublishNewsEvent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
