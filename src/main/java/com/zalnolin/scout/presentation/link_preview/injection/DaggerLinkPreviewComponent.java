/*
 * Wires providers for the navigator, view and presenter from one module and writes the presenter
 * and view into the activity. The builder requires both a module and an application component
 * before build. initialize wraps each factory in DoubleCheck, so each object is created at most
 * once per component. The presenter draws from the same view provider, so the activity's view and
 * the presenter's view are one instance.
 */
package com.zalnolin.scout.presentation.link_preview.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.link_preview.LinkPreviewActivity;
import com.zalnolin.scout.presentation.link_preview.LinkPreviewInjector;
import com.zalnolin.scout.presentation.link_preview.LinkPreviewPresenter;
import com.zalnolin.scout.presentation.link_preview.LinkPreviewView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class  DaggerLinkPreviewComponent implements LinkPreviewComponent.Injector  {
  private Provider<ScoutNavigator> navigationProvider;
  private Provider<LinkPreviewView> viewProvider;
  private Provider<LinkPreviewPresenter> presenterProvider;

  private  DaggerLinkPreviewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize( final Builder builder) {

    // DoubleCheck caches the first result, so later get calls return the same navigator.
    this.navigationProvider = dagger.internal.DoubleCheck.provider(NavigationFactory.create(builder.module));

    this.viewProvider = dagger.internal.DoubleCheck.provider(ViewFactory.create(builder.module));

    // Must come after the navigator and view providers, which it takes as arguments.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            PresenterFactory.create(
                builder.module, navigationProvider, viewProvider));

  }

  @Override
  public void inject(LinkPreviewActivity activity) {
    injectLinkPreviewActivity(activity);
  }

  private LinkPreviewActivity injectLinkPreviewActivity(LinkPreviewActivity instance) {
    // Getting the presenter first already creates the cached view, so the next line receives that
    // same view.
    LinkPreviewInjector.setPresenter(instance, presenterProvider.get());
    LinkPreviewInjector.setView(instance, viewProvider.get());
    return instance;
  }

  public static final class Builder {
    private LinkPreviewModule module;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public DaggerLinkPreviewComponent.Builder module(LinkPreviewModule module) {
      // Rejects null right away with NullPointerException rather than waiting for build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerLinkPreviewComponent.Builder applicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException, naming the missing type, when either dependency was never set.
     */
    public LinkPreviewComponent.Injector build() {
      if (module == null) {
        throw new IllegalStateException(LinkPreviewModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLinkPreviewComponent(this);
    }
  }
}
