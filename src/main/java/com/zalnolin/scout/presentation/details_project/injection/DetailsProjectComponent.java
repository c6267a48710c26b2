/*
 * Builds the object graph for the project details screen and fills the activity's presenter and
 * view from it. The Builder collects two modules and the base activity component, build() refuses
 * to continue while any of them is missing, and initialize() then wires one provider per
 * dependency in dependency order. Module factories produce objects tied to this screen, while the
 * nested provider classes fetch objects from the base activity component. Providers wrapped in
 * DoubleCheck create their object on the first get() and return it afterwards, so one component
 * shares a single view, presenter, model and set of helpers. No screen object exists until
 * inject() pulls the presenter and the view.
 */
package com.zalnolin.scout.presentation.details_project.injection;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.logging.AlbumRepository;
import app.share.ShareHelper;

import com.zalnolin.scout.presentation.application.di.MediaContentViewProvider;
import com.zalnolin.scout.presentation.application.di.DetailsPresenterProvider;
import com.zalnolin.scout.presentation.application.di.DetailsViewModelProvider;
import com.zalnolin.scout.presentation.application.di.DetailsViewModule;
import com.zalnolin.scout.presentation.application.di.ProvideDetailsViewModelFactory;
import com.zalnolin.scout.presentation.application.di.ProvideDetailsPresenterFactory;
import com.zalnolin.scout.presentation.application.di.ProvidePresenterFactory;
import com.zalnolin.scout.presentation.application.di.PhotoPreviewProviderFactory;
import com.zalnolin.scout.presentation.application.di.ProvideDetailsViewAltFactory;
import com.zalnolin.scout.presentation.application.di.MediaContentViewHolderFactory;
import com.zalnolin.scout.presentation.application.di.ProvideDetailsViewFactory;
import com.zalnolin.scout.presentation.application.di.MediaContentViewFactory;
import com.zalnolin.scout.presentation.application.di.MediaContentViewModelFactory;
import com.zalnolin.scout.presentation.application.di.MediaContentViewPresenterFactory;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import com.zalnolin.scout.presentation.details_project.DetailsProjectModel;
import com.zalnolin.scout.presentation.details_project.DetailsProjectPresenter;
import com.zalnolin.scout.presentation.details_project.DetailsProjectView;
import com.zalnolin.scout.presentation.details_views.GalleryAdapter;
import com.zalnolin.scout.presentation.details_views.linked.LinkedAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AttachmentAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TagAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.VideoAdapter;
import com.zalnolin.scout.presentation.details_views.detail.DetailsAdapter;
import com.zalnolin.scout.presentation.details_views.detail.DetailFactory;
import com.zalnolin.scout.presentation.details_views.detail.DateFormatter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the injector interface with its single inject method. Every provider field below is
 * assigned exactly once, in initialize, and nothing else writes to them.
 */
public final class DetailsProjectComponent implements DetailsProjectInjector.Injector {
  /**
   * Holds the ScoutNavigator provider. It is not wrapped in DoubleCheck, so every get() from the
   * four adapters, the error handler and the presenter goes back to ProvidePresenterFactory.
   */
  private Provider<ScoutNavigator> navigatorProvider;

  /**
   * Read only by the gallery adapter's provider, together with the navigator.
   */
  private Provider<PhotoParcelPacker> photoPreviewNavigatorProvider;

  private Provider<GalleryAdapter> galleryAdapterProvider;

  private Provider<VideoAdapter> videoAdapterProvider;

  private Provider<TagAdapter> tagAdapterProvider;

  private Provider<SdgAdapter> sdgAdapterProvider;

  private Provider<TopicAdapter> topicAdapterProvider;

  private Provider<AttachmentAdapter> attachmentAdapterProvider;

  private Provider<LinkedAdapter> linkedAdapterProvider;

  private Provider<TimeFormatter> timeFormatterProvider;

  /**
   * Two DateFormatter providers built by different view-module factories. The DetailFactory
   * provider is the only reader of both.
   */
  private Provider<DateFormatter> primarySectionDelegateProvider;

  private Provider<DateFormatter> secondarySectionDelegateProvider;

  private Provider<DetailFactory> detailsDelegateManagerProvider;

  private Provider<DetailsAdapter> detailsAdapterProvider;

  /**
   * Cached, so the activity's support FragmentManager is fetched once per component.
   */
  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider;

  /**
   * One cached view per component. The error handler's factory, the presenter's factory and the
   * activity's view field all draw on this same provider, so any view they receive is the same
   * instance.
   */
  private Provider<DetailsProjectView> viewProvider;

  private Provider<AlbumRepository> albumRepositoryProvider;

  private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<FeedItemDetailsUseCase> feedItemDetailsUseCaseProvider;

  private Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider;

  private Provider<TranslateUseCase> translateUseCaseProvider;

  private Provider<UserStatusUseCase> userStatusUseCaseProvider;

  private Provider<FollowUserUseCase> followUserUseCaseProvider;

  private Provider<BlockUserUseCase> blockUserUseCaseProvider;

  private Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private Provider<GetNodeIdUseCase> getNodeIdUseCaseProvider;

  private Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider;

  /**
   * Cached model, read only by the presenter's provider.
   */
  private Provider<DetailsProjectModel> detailsProjectModelProvider;

  private Provider<GalleryDetailsPacker> galleryDetailsPackerProvider;

  private Provider<DetailsActionsReceiver> detailsActionsReceiverProvider;

  /**
   * Cached Context from ContextFactory, which is the module's activity. It is used only to build
   * the share message formatter.
   */
  private Provider<Context> contextProvider;

  private Provider<ShareMessageFormatter> shareMessageFormatterProvider;

  private Provider<ShareHelper> shareHelperProvider;

  /**
   * Assigned last in initialize and read first in injectActivity.
   */
  private Provider<DetailsProjectPresenter> presenterProvider;

  /**
   * Private, so a component can come only from Builder.build, which has already rejected missing
   * inputs. Because of that, initialize reads the builder's fields without null checks of its own.
   */
  private DetailsProjectComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty builder. All three of its inputs must be set before build() will succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the providers without creating any screen object; objects appear only on the first
   * get(). The order matters because each factory captures the provider fields passed to it when
   * it is created. A field used as an argument must therefore be assigned earlier, or the factory
   * would hold null and throw a NullPointerException when first asked.
   */
  private void initialize(final Builder builder) {
    // The navigator is assigned first because six later providers take it: four adapters, the
    // error handler and the presenter.
    this.navigatorProvider = ProvidePresenterFactory.create(builder.detailsViewModule);
    this.photoPreviewNavigatorProvider = PhotoPreviewProviderFactory.create(builder.detailsViewModule);
    // Needs both provider fields assigned just above.
    this.galleryAdapterProvider =
        ProvideDetailsViewModelFactory.create(builder.detailsViewModule, navigatorProvider, photoPreviewNavigatorProvider);
    this.videoAdapterProvider = MediaContentViewPresenterFactory.create(builder.detailsViewModule, navigatorProvider);
    // The tag, SDG and topic adapters depend on the view module alone.
    this.tagAdapterProvider = MediaContentViewFactory.create(builder.detailsViewModule);
    this.sdgAdapterProvider = MediaContentViewHolderFactory.create(builder.detailsViewModule);
    this.topicAdapterProvider = MediaContentViewModelFactory.create(builder.detailsViewModule);
    this.attachmentAdapterProvider = MediaContentViewProvider.create(builder.detailsViewModule, navigatorProvider);
    this.linkedAdapterProvider = ProvideDetailsPresenterFactory.create(builder.detailsViewModule, navigatorProvider);
    // The time formatter comes from the base activity component through the nested adapter class,
    // not from a module.
    this.timeFormatterProvider = new TimeFormatterProvider(builder.baseActivityComponent);
    // Both DateFormatter providers must exist before the DetailFactory provider that takes them,
    // and the details adapter in turn needs that factory. This gives a three-step chain.
    this.primarySectionDelegateProvider = ProvideDetailsViewAltFactory.create(builder.detailsViewModule);
    this.secondarySectionDelegateProvider = ProvideDetailsViewFactory.create(builder.detailsViewModule);
    this.detailsDelegateManagerProvider =
        DetailsViewModelProvider.create(
            builder.detailsViewModule, primarySectionDelegateProvider, secondarySectionDelegateProvider);
    this.detailsAdapterProvider =
        DetailsPresenterProvider.create(builder.detailsViewModule, detailsDelegateManagerProvider);
    this.fragmentManagerProvider =
        DoubleCheck.provider(FragmentManagerFactory.create(builder.detailsProjectModule));
    // The field type fixes the result as DialogAndSnackbarHelper. It is cached, so the view gets
    // one helper per component.
    this.dialogAndSnackbarHelperProvider =
        DoubleCheck.provider(NavigatorFactory.create(builder.detailsProjectModule));
    // Takes the module and the eleven provider fields assigned above. DoubleCheck makes every
    // later get() return the same view.
    this.viewProvider =
        DoubleCheck.provider(
            ProjectViewFactory.create(
                builder.detailsProjectModule,
                galleryAdapterProvider,
                videoAdapterProvider,
                tagAdapterProvider,
                sdgAdapterProvider,
                topicAdapterProvider,
                attachmentAdapterProvider,
                linkedAdapterProvider,
                timeFormatterProvider,
                detailsAdapterProvider,
                fragmentManagerProvider,
                dialogAndSnackbarHelperProvider));
    // The album repository and the delete-account use case come from the base component. Only the
    // error handler's provider below reads them.
    this.albumRepositoryProvider = new AlbumRepositoryProvider(builder.baseActivityComponent);
    this.deleteAccountUseCaseProvider = new DeleteAccountUseCaseProvider(builder.baseActivityComponent);
    // The field type fixes the result as ErrorHandler. It receives the cached viewProvider, so any
    // view it obtains is the instance later injected into the activity.
    this.errorHandlerProvider =
        DoubleCheck.provider(
            ProjectInteractorFactory.create(
                builder.detailsProjectModule,
                viewProvider,
                albumRepositoryProvider,
                navigatorProvider,
                deleteAccountUseCaseProvider));
    // The nine use-case providers read from the base component on every get() and none is cached
    // here, so any reuse depends on what the base component returns.
    this.feedItemDetailsUseCaseProvider = new FeedItemDetailsUseCaseProvider(builder.baseActivityComponent);
    this.getUserLanguageUseCaseProvider = new GetUserLanguageUseCaseProvider(builder.baseActivityComponent);
    this.translateUseCaseProvider = new TranslateUseCaseProvider(builder.baseActivityComponent);
    this.userStatusUseCaseProvider = new UserStatusUseCaseProvider(builder.baseActivityComponent);
    this.followUserUseCaseProvider = new FollowUserUseCaseProvider(builder.baseActivityComponent);
    this.blockUserUseCaseProvider = new BlockUserUseCaseProvider(builder.baseActivityComponent);
    this.getUserIdUseCaseProvider = new GetUserIdUseCaseProvider(builder.baseActivityComponent);
    this.getNodeIdUseCaseProvider = new GetNodeIdUseCaseProvider(builder.baseActivityComponent);
    this.readingListUpdateUseCaseProvider = new ReadingListUpdateUseCaseProvider(builder.baseActivityComponent);
    // PresenterFactory turns the nine use cases above into a DetailsProjectModel. DoubleCheck
    // keeps one model per component even though the factory builds a new one on each call.
    this.detailsProjectModelProvider =
        DoubleCheck.provider(
            PresenterFactory.create(
                builder.detailsProjectModule,
                feedItemDetailsUseCaseProvider,
                getUserLanguageUseCaseProvider,
                translateUseCaseProvider,
                userStatusUseCaseProvider,
                followUserUseCaseProvider,
                blockUserUseCaseProvider,
                getUserIdUseCaseProvider,
                getNodeIdUseCaseProvider,
                readingListUpdateUseCaseProvider));
    // A cached GalleryDetailsPacker from the module, which needs no other providers.
    this.galleryDetailsPackerProvider =
        DoubleCheck.provider(GalleryFactory.create(builder.detailsProjectModule));
    // The actions receiver comes from the base component and is not cached here.
    this.detailsActionsReceiverProvider = new BackgroundProvider(builder.baseActivityComponent);
    // The Context must be assigned before the share message formatter that takes it, and the
    // formatter before the share helper. That chain ends in the presenter.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.detailsProjectModule));
    this.shareMessageFormatterProvider =
        DoubleCheck.provider(
            ContextProviderFactory.create(builder.detailsProjectModule, contextProvider));
    this.shareHelperProvider =
        DoubleCheck.provider(
            ProjectMapperFactory.create(builder.detailsProjectModule, shareMessageFormatterProvider));
    // Assigned last because it takes seven providers from above, including the same cached view
    // provider that injectActivity uses for the activity.
    this.presenterProvider =
        DoubleCheck.provider(
            ProjectPresenterFactory.create(
                builder.detailsProjectModule,
                errorHandlerProvider,
                navigatorProvider,
                detailsProjectModelProvider,
                galleryDetailsPackerProvider,
                detailsActionsReceiverProvider,
                shareHelperProvider,
                viewProvider));
  }

  /**
   * The only entry point after build(). It delegates to injectActivity and ignores the returned
   * instance.
   */
  @Override
  public void inject(com.zalnolin.scout.presentation.details_project.DetailsProjectActivity activity) {
    injectActivity(activity);
  }

  /**
   * Requests the presenter first and the view second. Both calls draw on the one cached
   * viewProvider, so the view set on the activity is the one available to the presenter's factory.
   * If building the presenter throws, neither field of the activity is set.
   */
  private com.zalnolin.scout.presentation.details_project.DetailsProjectActivity injectActivity(
      com.zalnolin.scout.presentation.details_project.DetailsProjectActivity instance) {
    com.zalnolin.scout.presentation.details_project.DetailsProjectActivityInjector.injectPresenter(
        instance, presenterProvider.get());
    com.zalnolin.scout.presentation.details_project.DetailsProjectActivityInjector.injectView(
        instance, viewProvider.get());
    return instance;
  }

  /**
   * Collects the three inputs. Each field stays null until its setter runs.
   */
  public static final class Builder {
    private com.zalnolin.scout.presentation.details_project.injection.DetailsProjectModule
        detailsProjectModule;

    private DetailsViewModule detailsViewModule;

    private com.zalnolin.scout.presentation.application.di.BaseActivityComponent
        baseActivityComponent;

    private Builder() {}

    /**
     * Checks the view module first, then the project module, then the base component, so when
     * several are missing the message names the first in that order. Build does not clear the
     * builder, so it can be called again, and each call yields a new component with its own cached
     * objects.
     */
    public DetailsProjectInjector.Injector build() {
      if (detailsViewModule == null) {
        throw new IllegalStateException(DetailsViewModule.class.getCanonicalName() + " must be set");
      }
      if (detailsProjectModule == null) {
        throw new IllegalStateException(
            com.zalnolin.scout.presentation.details_project.injection.DetailsProjectModule
                    .class.getCanonicalName()
                + " must be set");
      }
      if (baseActivityComponent == null) {
        throw new IllegalStateException(
            com.zalnolin.scout.presentation.application.di.BaseActivityComponent.class
                    .getCanonicalName()
                + " must be set");
      }
      return new DetailsProjectComponent(this);
    }

    /**
     * Setters reject null at once through checkNotNull, so a null argument fails here rather than
     * in build(). A second call replaces the earlier value, and each setter returns the builder
     * for chaining.
     */
    public Builder detailsProjectModule(
        com.zalnolin.scout.presentation.details_project.injection.DetailsProjectModule
            detailsProjectModule) {
      this.detailsProjectModule = Preconditions.checkNotNull(detailsProjectModule);
      return this;
    }

    public Builder detailsViewModule(DetailsViewModule detailsViewModule) {
      this.detailsViewModule = Preconditions.checkNotNull(detailsViewModule);
      return this;
    }

    public Builder baseActivityComponent(
        com.zalnolin.scout.presentation.application.di.BaseActivityComponent
            baseActivityComponent) {
      this.baseActivityComponent = Preconditions.checkNotNull(baseActivityComponent);
      return this;
    }
  }

  /**
   * Adapts one getter of the base activity component to a Provider. The sibling classes below
   * follow the same pattern for other getters.
   */
  private static class TimeFormatterProvider
      implements Provider<com.zalnolin.scout.presentation.common.TimeFormatter> {
    private final com.zalnolin.scout.presentation.application.di.BaseActivityComponent
        baseActivityComponent;

    TimeFormatterProvider(
        com.zalnolin.scout.presentation.application.di.BaseActivityComponent
            baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    /**
     * Asks the base component on every call, with no caching. A null result throws a
     * NullPointerException carrying the message below.
     */
    @Override
    public com.zalnolin.scout.presentation.common.TimeFormatter get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.getTimeFormatter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the error handler's provider.
   */
  private static class DeleteAccountUseCaseProvider
      implements Provider<app.usecase.user.DeleteAccountUseCase> {
    private final com.zalnolin.scout.presentation.application.di.BaseActivityComponent
        baseActivityComponent;

    DeleteAccountUseCaseProvider(
        com.zalnolin.scout.presentation.application.di.BaseActivityComponent
            baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public app.usecase.user.DeleteAccountUseCase get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.getDeleteAccountUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The error handler's second dependency from the base component.
   */
  private static class AlbumRepositoryProvider implements Provider<app.logging.AlbumRepository> {
    private final com.zalnolin.scout.presentation.application.di.BaseActivityComponent
        baseActivityComponent;

    AlbumRepositoryProvider(
        com.zalnolin.scout.presentation.application.di.BaseActivityComponent
            baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public app.logging.AlbumRepository get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.getAlbumRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One of the nine use cases that PresenterFactory passes into the model.
   */
  private static class BlockUserUseCaseProvider
      implements Provider<app.usecase.user.BlockUserUseCase> {
    private final com.zalnolin.scout.presentation.application.di.BaseActivityComponent
        baseActivityComponent;

    BlockUserUseCaseProvider(
        com.zalnolin.scout.presentation.application.di.BaseActivityComponent
            baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public app.usecase.user.BlockUserUseCase get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.getBlockUserUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Also goes into the model through PresenterFactory.
   */
  private static class FollowUserUseCaseProvider
      implements Provider<app.usecase.user.FollowUserUseCase> {
    private final com.zalnolin.scout.presentation.application.di.BaseActivityComponent
        baseActivityComponent;

    FollowUserUseCaseProvider(
        com.zalnolin.scout.presentation.application.di.BaseActivityComponent
            baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public app.usecase.user.FollowUserUseCase get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.getFollowUserUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Model dependency fetched through the base component's getUserStatusUseCase.
   */
  private static class UserStatusUseCaseProvider
      implements Provider<app.usecase.userstatus.UserStatusUseCase> {
    private final com.zalnolin.scout.presentation.application.di.BaseActivityComponent
        baseActivityComponent;

    UserStatusUseCaseProvider(
        com.zalnolin.scout.presentation.application.di.BaseActivityComponent
            baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public app.usecase.userstatus.UserStatusUseCase get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.getUserStatusUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Model dependency; its position in PresenterFactory.create is third, after the language use
   * case.
   */
  private static class TranslateUseCaseProvider
      implements Provider<app.usecase.language.TranslateUseCase> {
    private final com.zalnolin.scout.presentation.application.di.BaseActivityComponent
        baseActivityComponent;

    TranslateUseCaseProvider(
        com.zalnolin.scout.presentation.application.di.BaseActivityComponent
            baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public app.usecase.language.TranslateUseCase get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.getTranslateUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to the base component's getUserIdUseCase on each get().
   */
  private static class GetUserIdUseCaseProvider
      implements Provider<app.usecase.event.GetUserIdUseCase> {
    private final com.zalnolin.scout.presentation.application.di.BaseActivityComponent
        baseActivityComponent;

    GetUserIdUseCaseProvider(
        com.zalnolin.scout.presentation.application.di.BaseActivityComponent
            baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public app.usecase.event.GetUserIdUseCase get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.getUserIdUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to the base component's getNodeIdUseCase; it feeds the model.
   */
  private static class GetNodeIdUseCaseProvider
      implements Provider<app.usecase.comments.GetNodeIdUseCase> {
    private final com.zalnolin.scout.presentation.application.di.BaseActivityComponent
        baseActivityComponent;

    GetNodeIdUseCaseProvider(
        com.zalnolin.scout.presentation.application.di.BaseActivityComponent
            baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public app.usecase.comments.GetNodeIdUseCase get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.getNodeIdUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The first argument PresenterFactory fetches when it builds the model.
   */
  private static class FeedItemDetailsUseCaseProvider
      implements Provider<app.usecase.feed.FeedItemDetailsUseCase> {
    private final com.zalnolin.scout.presentation.application.di.BaseActivityComponent
        baseActivityComponent;

    FeedItemDetailsUseCaseProvider(
        com.zalnolin.scout.presentation.application.di.BaseActivityComponent
            baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public app.usecase.feed.FeedItemDetailsUseCase get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.getFeedItemDetailsUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to the base component's getUserLanguageUseCase; it feeds the model.
   */
  private static class GetUserLanguageUseCaseProvider
      implements Provider<app.usecase.language.GetUserLanguageUseCase> {
    private final com.zalnolin.scout.presentation.application.di.BaseActivityComponent
        baseActivityComponent;

    GetUserLanguageUseCaseProvider(
        com.zalnolin.scout.presentation.application.di.BaseActivityComponent
            baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public app.usecase.language.GetUserLanguageUseCase get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.getUserLanguageUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the DetailsActionsReceiver, which goes straight to the presenter's factory without
   * passing through the model.
   */
  private static class BackgroundProvider
      implements Provider<com.zalnolin.scout.presentation.background.DetailsActionsReceiver> {
    private final com.zalnolin.scout.presentation.application.di.BaseActivityComponent
        baseActivityComponent;

    BackgroundProvider(
        com.zalnolin.scout.presentation.application.di.BaseActivityComponent
            baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public com.zalnolin.scout.presentation.background.DetailsActionsReceiver get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.getDetailsActionsReceiver(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The last of the nine model use cases, which is also the final argument to
   * PresenterFactory.create.
   */
  private static class ReadingListUpdateUseCaseProvider
      implements Provider<app.readinglist.ReadingListUpdateUseCase> {
    private final com.zalnolin.scout.presentation.application.di.BaseActivityComponent
        baseActivityComponent;

    ReadingListUpdateUseCaseProvider(
        com.zalnolin.scout.presentation.application.di.BaseActivityComponent
            baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public app.readinglist.ReadingListUpdateUseCase get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.getReadingListUpdateUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
