/*
 * Builds the photo preview object graph for one activity and injects it. The builder carries the
 * module, and initialize wraps each factory in DoubleCheck so each type is created at most once
 * per component. The factories form two chains: zoom calculator to pager adapter to view, and
 * context to message formatter to share helper. The presenter draws on the view, the parcel packer
 * and the share helper, and inject hands the presenter and the view to the activity.
 */
package com.zalnolin.scout.presentation.photo_preview.di;

import android.content.Context;

import app.share.ShareHelper;

import com.zalnolin.scout.presentation.photo_preview.PhotoPagerAdapter;
import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;
import com.zalnolin.scout.presentation.photo_preview.PhotoPreviewActivity;
import com.zalnolin.scout.presentation.photo_preview.PhotoPreviewActivityMembersInjector;
import com.zalnolin.scout.presentation.photo_preview.PhotoPreviewPresenter;
import com.zalnolin.scout.presentation.photo_preview.PhotoPreviewView;
import com.zalnolin.scout.presentation.photo_preview.PhotoShareMessageFormatter;
import com.zalnolin.scout.presentation.photo_preview.ZoomCalculator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPhotoPreviewComponent implements PhotoPreviewInjector.Injector {
  private Provider<PhotoParcelPacker> presenterProvider;

  private Provider<PhotoPagerAdapter> stateProvider;

  private Provider<PhotoPreviewView> shareStateProvider;

  private Provider<ZoomCalculator> hostProvider;

  private Provider<Context> contextProvider;

  private Provider<PhotoShareMessageFormatter> shareProviderProvider;

  private Provider<ShareHelper> shareActionProvider;

  private Provider<PhotoPreviewPresenter> viewProvider;

  private DaggerPhotoPreviewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives providers assigned earlier in this method, so moving a
   * line above the one it reads would pass null and fail on the first get.
   */
  private void initialize(final Builder builder) {

    this.hostProvider = DoubleCheck.provider(ModelFactory.create(builder.module));

    this.stateProvider = DoubleCheck.provider(ShareStateFactory.create(builder.module, hostProvider));

    this.shareStateProvider = DoubleCheck.provider(StateFactory.create(builder.module, stateProvider));

    this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(builder.module));

    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.module));

    this.shareProviderProvider = DoubleCheck.provider(ShareProviderFactory.create(builder.module, contextProvider));

    this.shareActionProvider =
        DoubleCheck.provider(ShareActionProviderFactory.create(builder.module, shareProviderProvider));

    // The presenter receives shareStateProvider, the same cached view that inject later sets on
    // the activity, so the presenter and the activity work on one view instance.
    this.viewProvider =
        DoubleCheck.provider(
            ViewFactory.create(
                builder.module, shareStateProvider, presenterProvider, shareActionProvider));
  }

  @Override
  public void inject(PhotoPreviewActivity activity) {
    injectPhotoPreviewActivity(activity);
  }

  /**
   * Calling viewProvider.get first builds the whole presenter graph; the later
   * shareStateProvider.get returns the view already cached during that build.
   */
  private PhotoPreviewActivity injectPhotoPreviewActivity(PhotoPreviewActivity instance) {
    PhotoPreviewActivityMembersInjector.setPresenter(instance, viewProvider.get());
    PhotoPreviewActivityMembersInjector.setView(instance, shareStateProvider.get());
    return instance;
  }

  public static final class Builder {
    private PhotoPreviewModule module;

    private Builder() {}

    public PhotoPreviewInjector.Injector build() {
      // An unset module fails with IllegalStateException naming the module class; module(null) has
      // already thrown NullPointerException through checkNotNull.
      if (module == null) {
        throw new IllegalStateException(PhotoPreviewModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhotoPreviewComponent(this);
    }

    public Builder module(PhotoPreviewModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
