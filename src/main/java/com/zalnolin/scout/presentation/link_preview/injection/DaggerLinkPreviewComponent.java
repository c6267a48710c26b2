package com.zalnolin.scout.presentation.link_preview.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.link_preview.LinkPreviewActivity;
import com.zalnolin.scout.presentation.link_preview.LinkPreviewInjector;
import com.zalnolin.scout.presentation.link_preview.LinkPreviewPresenter;
import com.zalnolin.scout.presentation.link_preview.LinkPreviewView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import d.a.c_2;
import f.a.a_2;

/**
 * A new instance is created for each inject call made through LinkPreviewComponent.
 */
public final class  DaggerLinkPreviewComponent implements LinkPreviewComponent.Injector  {
  private a_2<ScoutNavigator> navigationProvider;
  private a_2<LinkPreviewView> viewProvider;
  private a_2<LinkPreviewPresenter> presenterProvider;

  /**
   * Private; only Builder.build creates instances, after both inputs are checked.
   */
  private  DaggerLinkPreviewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Navigation and view providers are created first because PresenterFactory takes both.
   */
  private void initialize( final Builder builder) {

    this.navigationProvider = d.a.a_2.a(NavigationFactory.create(builder.module));

    this.viewProvider = d.a.a_2.a(ViewFactory.create(builder.module));

    this.presenterProvider =
        d.a.a_2.a(
            PresenterFactory.create(
                builder.module, navigationProvider, viewProvider));

  }

  @Override
  public void inject(LinkPreviewActivity activity) {
    injectLinkPreviewActivity(activity);
  }

  private LinkPreviewActivity injectLinkPreviewActivity(LinkPreviewActivity instance) {
    // The presenter is fetched before the view; each comes from a provider wrapped in initialize.
    LinkPreviewInjector.setPresenter(instance, presenterProvider.get());
    LinkPreviewInjector.setView(instance, viewProvider.get());
    return instance;
  }

  public static final class Builder {
    private LinkPreviewModule module;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public DaggerLinkPreviewComponent.Builder module(LinkPreviewModule module) {
      this.module = c_2.a(module);
      return this;
    }

    public DaggerLinkPreviewComponent.Builder applicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = c_2.a(applicationComponent);
      return this;
    }

    /**
     * Both module and applicationComponent must be set; a missing one throws IllegalStateException
     * naming its class.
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
