/*
 * Builds the about-scouting object graph from an AboutScoutingModule and an ApplicationComponent,
 * then sets the presenter and view on an AboutScoutingActivity. initialize creates every Provider
 * up front but no objects: three providers read straight from the application component on each
 * get, and the rest wrap module factories in DoubleCheck so each yields one cached instance for
 * the life of this component. Objects are only built when inject calls get, starting from the
 * presenter and pulling in its whole chain. Instances must come from Builder, which refuses to
 * build without both inputs.
 */
package com.zalnolin.scout.presentation.about_scouting.di;

import android.content.Context;

import com.zalnolin.scout.presentation.about_scouting.AboutScoutingActivity;
import com.zalnolin.scout.presentation.about_scouting.AboutScoutingActivityMembersInjector;
import com.zalnolin.scout.presentation.about_scouting.AboutScoutingAdapter;
import com.zalnolin.scout.presentation.about_scouting.AboutScoutingModel;
import com.zalnolin.scout.presentation.about_scouting.AboutScoutingPresenter;
import com.zalnolin.scout.presentation.about_scouting.AboutScoutingView;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.logging.AlbumRepository;
import app.usecase.aboutscouting.GetAboutScoutingPages;
import app.usecase.user.DeleteAccountUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Wires the about-scouting screen's dependencies and injects them into the activity.
public final class AboutScoutingComponentImpl implements AboutScoutingInjector.Injector {
  /**
   * Not cached: each get asks the application component again, so sharing depends on that
   * component.
   */
  private Provider<GetAboutScoutingPages> interactorProvider;

  /**
   * Yields the AboutScoutingModel, built once from GetAboutScoutingPages.
   */
  private Provider<AboutScoutingModel> presenterProvider;

  /**
   * Yields the single AboutScoutingAdapter, which has no dependencies.
   */
  private Provider<AboutScoutingAdapter> modelProvider;

  private Provider<Context> contextProvider;

  /**
   * Yields the DialogAndSnackbarHelper, built once on the activity context.
   */
  private Provider<DialogAndSnackbarHelper> navigatorProvider;

  /**
   * The one AboutScoutingView shared by the presenter, the ErrorHandler and the activity's view
   * field.
   */
  private Provider<AboutScoutingView> controllerProvider;

  private Provider<AlbumRepository> repositoryProvider;

  private Provider<ScoutNavigator> processorProvider;

  private Provider<DeleteAccountUseCase> sessionProvider;

  private Provider<ErrorHandler> screenProvider;

  /**
   * Yields the AboutScoutingPresenter, the top of the graph.
   */
  private Provider<AboutScoutingPresenter> viewProvider;

  private AboutScoutingComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory stores the provider reference it is handed at this moment;
   * moving a line above the provider it uses would hand it null, and its later get would throw
   * NullPointerException.
   */
  private void initialize(final Builder builder) {
    this.interactorProvider = new ApplicationInteractorProvider(builder.applicationComponent);
    this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(builder.aboutScoutingModule, interactorProvider));
    this.modelProvider = DoubleCheck.provider(ModelFactory.create(builder.aboutScoutingModule));
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.aboutScoutingModule));
    this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(builder.aboutScoutingModule, contextProvider));
    this.controllerProvider = DoubleCheck.provider(ControllerFactory.create(builder.aboutScoutingModule, modelProvider, navigatorProvider));
    this.repositoryProvider = new ApplicationAlbumRepositoryProvider(builder.applicationComponent);
    this.processorProvider = DoubleCheck.provider(ProcessorFactory.create(builder.aboutScoutingModule));
    this.sessionProvider = new ApplicationDeleteAccountUseCaseProvider(builder.applicationComponent);
    // The ErrorHandler receives the same cached view and navigator that the presenter gets on the
    // next line.
    this.screenProvider = DoubleCheck.provider(ScreenFactory.create(builder.aboutScoutingModule, controllerProvider, repositoryProvider, processorProvider, sessionProvider));
    this.viewProvider = DoubleCheck.provider(ViewFactory.create(builder.aboutScoutingModule, presenterProvider, controllerProvider, screenProvider, processorProvider));
  }

  private AboutScoutingActivity injectActivity(AboutScoutingActivity instance) {
    // Fetching the presenter first builds the model, view (adapter, helper, context), ErrorHandler
    // and navigator. For example, this call creates the AboutScoutingView and caches it, so the
    // next line gets that same instance rather than a second one.
    AboutScoutingActivityMembersInjector.setPresenter(instance, viewProvider.get());
    AboutScoutingActivityMembersInjector.setView(instance, controllerProvider.get());
    return instance;
  }

  @Override
  public void inject(AboutScoutingActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private AboutScoutingModule aboutScoutingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder aboutScoutingModule(AboutScoutingModule aboutScoutingModule) {
      this.aboutScoutingModule = Preconditions.checkNotNull(aboutScoutingModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AboutScoutingInjector.Injector build() {
      // The setters already reject null arguments, so these checks only catch a setter that was
      // never called.
      if (aboutScoutingModule == null) {
        throw new IllegalStateException(AboutScoutingModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new AboutScoutingComponentImpl(this);
    }
  }

  /**
   * Adapts the application component to a Provider, throwing NullPointerException if it returns
   * null.
   */
  private static class ApplicationInteractorProvider implements Provider<GetAboutScoutingPages> {
    private final ApplicationComponent applicationComponent;

    ApplicationInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetAboutScoutingPages get() {
      GetAboutScoutingPages result = applicationComponent.getAboutScoutingPages();
      return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationAlbumRepositoryProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationAlbumRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      AlbumRepository result = applicationComponent.albumRepository();
      return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationDeleteAccountUseCaseProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    ApplicationDeleteAccountUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      DeleteAccountUseCase result = applicationComponent.deleteAccountUseCase();
      return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
    }
  }
}
