/*
 * Wires the publication details screen with Dagger. The Builder collects two activity-bound
 * modules and the application component. initialize turns them into a graph of Provider objects,
 * and inject pulls the presenter and view from that graph into the activity. initialize builds
 * only Provider objects; the real objects are made on the first get(), which happens inside
 * inject. Providers wrapped in DoubleCheck.provider keep their first result for the life of the
 * component, while the nested Provider classes ask the application component again on every call.
 */
package com.zalnolin.scout.presentation.details_publication.di;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.application.di.DetailsViewModule;
import com.zalnolin.scout.presentation.application.di.MediaContentModelProvider;
import com.zalnolin.scout.presentation.application.di.MediaContentViewFactory;
import com.zalnolin.scout.presentation.application.di.MediaContentViewHolderFactory;
import com.zalnolin.scout.presentation.application.di.MediaContentViewModelFactory;
import com.zalnolin.scout.presentation.application.di.MediaContentViewProvider;
import com.zalnolin.scout.presentation.application.di.PhotoPreviewProviderFactory;
import com.zalnolin.scout.presentation.application.di.ProvideDetailsViewModelFactory;
import com.zalnolin.scout.presentation.application.di.ProvidePresenterFactory;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.details_publication.DetailsPublicationActivity;
import com.zalnolin.scout.presentation.details_publication.DetailsPublicationActivityBinder;
import com.zalnolin.scout.presentation.details_publication.DetailsPublicationModel;
import com.zalnolin.scout.presentation.details_publication.DetailsPublicationPresenter;
import com.zalnolin.scout.presentation.details_publication.DetailsPublicationView;
import com.zalnolin.scout.presentation.details_views.GalleryAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AttachmentAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AudienceAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TagAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import app.logging.AlbumRepository;
import app.share.ShareHelper;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.comments.GetNodeIdUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.event.GetUserIdUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Callers see this class only through the Injector interface; the private constructor means
 * instances come only from Builder.build().
 */
public final class DetailsPublicationComponent implements DetailsPublicationInjector.Injector {
  /**
   * The use-case providers in this group forward to the application component on every get(). They
   * are not wrapped in DoubleCheck, so this component does not cache what they return.
   */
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
   * Cached by DoubleCheck, so every consumer in this component that calls get() receives the one
   * model instance.
   */
  private Provider<DetailsPublicationModel> detailsPublicationModelProvider;

  /**
   * Not wrapped in DoubleCheck. The same provider object is handed to the gallery adapter,
   * attachment adapter, error handler and presenter factories, and this component itself keeps no
   * navigator instance.
   */
  private Provider<ScoutNavigator> scoutNavigatorProvider;

  private Provider<PhotoParcelPacker> photoParcelPackerProvider;

  /**
   * The adapter providers come from activity-module factories and are not cached here; all six are
   * consumed only by the view factory.
   */
  private Provider<GalleryAdapter> galleryAdapterProvider;

  private Provider<TagAdapter> tagAdapterProvider;

  private Provider<SdgAdapter> sdgAdapterProvider;

  private Provider<AttachmentAdapter> attachmentAdapterProvider;

  private Provider<TopicAdapter> topicAdapterProvider;

  private Provider<AudienceAdapter> audienceAdapterProvider;

  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<TimeFormatter> timeFormatterProvider;

  private Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider;

  /**
   * Cached view. The error handler factory, the presenter factory and
   * injectDetailsPublicationActivity all draw from this one provider, so they share a single
   * instance per component.
   */
  private Provider<DetailsPublicationView> detailsPublicationViewProvider;

  private Provider<AlbumRepository> albumRepositoryProvider;

  private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<com.zalnolin.scout.presentation.background.DetailsActionsReceiver> detailsActionsReceiverProvider;

  private Provider<Context> contextProvider;

  private Provider<ShareMessageFormatter> shareMessageFormatterProvider;

  private Provider<ShareHelper> shareHelperProvider;

  /**
   * Built from six of the providers above, so it can only be assigned after all of them.
   */
  private Provider<DetailsPublicationPresenter> detailsPublicationPresenterProvider;

  /**
   * Private so the only route in is Builder.build(), which has already checked that all three
   * inputs are set.
   */
  private DetailsPublicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory receives the current value of the provider fields passed to it, so
   * a field read before its assignment would hand null to that factory. For example, the model
   * provider needs the nine use-case providers assigned above it, the view comes before the error
   * handler, and the presenter comes last.
   */
  private void initialize(final Builder builder) {
    this.feedItemDetailsUseCaseProvider = new FeedItemDetailsUseCaseProvider(builder.applicationComponent);
    this.getUserLanguageUseCaseProvider = new GetUserLanguageUseCaseProvider(builder.applicationComponent);
    this.translateUseCaseProvider = new TranslateUseCaseProvider(builder.applicationComponent);
    this.userStatusUseCaseProvider = new UserStatusUseCaseProvider(builder.applicationComponent);
    this.followUserUseCaseProvider = new FollowUserUseCaseProvider(builder.applicationComponent);
    this.blockUserUseCaseProvider = new BlockUserUseCaseProvider(builder.applicationComponent);
    this.getUserIdUseCaseProvider = new GetUserIdUseCaseProvider(builder.applicationComponent);
    this.getNodeIdUseCaseProvider = new GetNodeIdUseCaseProvider(builder.applicationComponent);
    this.readingListUpdateUseCaseProvider = new ReadingListUpdateUseCaseProvider(builder.applicationComponent);
    // DoubleCheck delays fetching the nine use cases and building the model until the first get();
    // later calls reuse that model.
    this.detailsPublicationModelProvider = DoubleCheck.provider(DetailsPublicationModelFactory.create(builder.detailsPublicationModule, feedItemDetailsUseCaseProvider, getUserLanguageUseCaseProvider, translateUseCaseProvider, userStatusUseCaseProvider, followUserUseCaseProvider, blockUserUseCaseProvider, getUserIdUseCaseProvider, getNodeIdUseCaseProvider, readingListUpdateUseCaseProvider));
    // Each activity-module factory is identified here by the field it fills: this one supplies the
    // ScoutNavigator, and the next one the PhotoParcelPacker.
    this.scoutNavigatorProvider = ProvidePresenterFactory.create(builder.activityModule);
    this.photoParcelPackerProvider = PhotoPreviewProviderFactory.create(builder.activityModule);
    // The gallery adapter factory takes the navigator and photo packer providers, which is why
    // both are assigned on the two lines above.
    this.galleryAdapterProvider = ProvideDetailsViewModelFactory.create(builder.activityModule, scoutNavigatorProvider, photoParcelPackerProvider);
    this.tagAdapterProvider = MediaContentViewFactory.create(builder.activityModule);
    this.sdgAdapterProvider = MediaContentViewHolderFactory.create(builder.activityModule);
    // The attachment adapter is the other adapter that needs the navigator provider.
    this.attachmentAdapterProvider = MediaContentViewProvider.create(builder.activityModule, scoutNavigatorProvider);
    this.topicAdapterProvider = MediaContentViewModelFactory.create(builder.activityModule);
    this.audienceAdapterProvider = MediaContentModelProvider.create(builder.activityModule);
    // The fragment manager is cached, so the view and anything else in this component work with
    // one instance.
    this.fragmentManagerProvider = DoubleCheck.provider(ProvideFragmentManagerFactory.create(builder.detailsPublicationModule));
    this.timeFormatterProvider = new TimeFormatterProvider(builder.applicationComponent);
    // ProvideNavigationFactory fills the DialogAndSnackbarHelper provider; DoubleCheck keeps a
    // single helper per component.
    this.dialogAndSnackbarHelperProvider = DoubleCheck.provider(ProvideNavigationFactory.create(builder.detailsPublicationModule));
    // The view takes the six adapter providers plus the fragment manager, time formatter and
    // dialog helper providers, all assigned above.
    this.detailsPublicationViewProvider = DoubleCheck.provider(DetailsPublicationViewFactory.create(builder.detailsPublicationModule, galleryAdapterProvider, tagAdapterProvider, sdgAdapterProvider, attachmentAdapterProvider, topicAdapterProvider, audienceAdapterProvider, fragmentManagerProvider, timeFormatterProvider, dialogAndSnackbarHelperProvider));
    this.albumRepositoryProvider = new AlbumRepositoryProvider(builder.applicationComponent);
    this.deleteAccountUseCaseProvider = new DeleteAccountUseCaseProvider(builder.applicationComponent);
    // Takes the view provider, so the view must be wired first. Because that provider is cached,
    // any view the handler obtains from it is the one injected into the activity.
    this.errorHandlerProvider = DoubleCheck.provider(ProvideErrorHandlerFactory.create(builder.detailsPublicationModule, detailsPublicationViewProvider, albumRepositoryProvider, scoutNavigatorProvider, deleteAccountUseCaseProvider));
    this.detailsActionsReceiverProvider = new BackgroundProvider(builder.applicationComponent);
    // Both the Context and the share objects are cached. The context feeds the share message
    // formatter, and the formatter feeds the share helper on the next line.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.detailsPublicationModule));
    this.shareMessageFormatterProvider = DoubleCheck.provider(ProvideShareHelperFactory.create(builder.detailsPublicationModule, contextProvider));
    this.shareHelperProvider = DoubleCheck.provider(ProvideShareFactory.create(builder.detailsPublicationModule, shareMessageFormatterProvider));
    // Wired last because it takes the model, navigator, error handler, actions receiver, share
    // helper and view providers; DoubleCheck keeps one presenter per component.
    this.detailsPublicationPresenterProvider = DoubleCheck.provider(DetailsPublicationPresenterFactory.create(builder.detailsPublicationModule, detailsPublicationModelProvider, scoutNavigatorProvider, errorHandlerProvider, detailsActionsReceiverProvider, shareHelperProvider, detailsPublicationViewProvider));
  }

  /**
   * Reached through DetailsPublicationInjector. Its get() calls are the first ones, so this is
   * when the cached objects are actually built.
   */
  @Override
  public void inject(DetailsPublicationActivity activity) {
    injectDetailsPublicationActivity(activity);
  }

  private DetailsPublicationActivity injectDetailsPublicationActivity(
      DetailsPublicationActivity instance) {
    // The presenter is requested before the view. Since the view provider is cached, the view set
    // on the next line is the same object any earlier get() on that provider produced.
    DetailsPublicationActivityBinder.setPresenter(instance, detailsPublicationPresenterProvider.get());
    DetailsPublicationActivityBinder.setView(instance, detailsPublicationViewProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order. Each rejects null at once, and build() refuses to go on
   * until all three inputs are present.
   */
  public static final class Builder {
    private DetailsPublicationModule detailsPublicationModule;

    private DetailsViewModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null is caught at the
      // setter rather than in build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The checks run in a fixed order: module, activity module, application component. The
     * exception therefore names the first missing input; with nothing set, the message names
     * DetailsPublicationModule.
     */
    public DetailsPublicationInjector.Injector build() {
      if (detailsPublicationModule == null) {
        throw new IllegalStateException(DetailsPublicationModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(DetailsViewModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; the component reads its three fields only once, in initialize.
      return new DetailsPublicationComponent(this);
    }

    public Builder detailsPublicationModule(DetailsPublicationModule detailsPublicationModule) {
      this.detailsPublicationModule = Preconditions.checkNotNull(detailsPublicationModule);
      return this;
    }

    public Builder activityModule(DetailsViewModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }

  /**
   * Each nested provider holds the application component and calls its matching accessor on every
   * get(). A null result becomes a NullPointerException with the given message, and nothing is
   * cached.
   */
  private static class TranslateUseCaseProvider implements Provider<TranslateUseCase> {
    private final ApplicationComponent component;

    TranslateUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public TranslateUseCase get() {
      return Preconditions.checkNotNull(component.translateUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserStatusUseCaseProvider implements Provider<UserStatusUseCase> {
    private final ApplicationComponent component;

    UserStatusUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public UserStatusUseCase get() {
      return Preconditions.checkNotNull(component.userStatusUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FollowUserUseCaseProvider implements Provider<FollowUserUseCase> {
    private final ApplicationComponent component;

    FollowUserUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public FollowUserUseCase get() {
      return Preconditions.checkNotNull(component.followUserUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BlockUserUseCaseProvider implements Provider<BlockUserUseCase> {
    private final ApplicationComponent component;

    BlockUserUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public BlockUserUseCase get() {
      return Preconditions.checkNotNull(component.blockUserUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetUserIdUseCaseProvider implements Provider<GetUserIdUseCase> {
    private final ApplicationComponent component;

    GetUserIdUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public GetUserIdUseCase get() {
      return Preconditions.checkNotNull(component.getUserIdUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetNodeIdUseCaseProvider implements Provider<GetNodeIdUseCase> {
    private final ApplicationComponent component;

    GetNodeIdUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public GetNodeIdUseCase get() {
      return Preconditions.checkNotNull(component.getNodeIdUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ReadingListUpdateUseCaseProvider implements Provider<ReadingListUpdateUseCase> {
    private final ApplicationComponent component;

    ReadingListUpdateUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ReadingListUpdateUseCase get() {
      return Preconditions.checkNotNull(component.readingListUpdateUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the time formatter, which only the view factory receives.
   */
  private static class TimeFormatterProvider implements Provider<TimeFormatter> {
    private final ApplicationComponent component;

    TimeFormatterProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public TimeFormatter get() {
      return Preconditions.checkNotNull(component.timeFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The album repository, together with the delete-account use case below, feeds only the error
   * handler factory.
   */
  private static class AlbumRepositoryProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent component;

    AlbumRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AlbumRepository get() {
      return Preconditions.checkNotNull(component.albumRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DeleteAccountUseCaseProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent component;

    DeleteAccountUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public DeleteAccountUseCase get() {
      return Preconditions.checkNotNull(component.deleteAccountUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the DetailsActionsReceiver, which only the presenter factory receives.
   */
  private static class BackgroundProvider implements Provider<com.zalnolin.scout.presentation.background.DetailsActionsReceiver> {
    private final ApplicationComponent component;

    BackgroundProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public com.zalnolin.scout.presentation.background.DetailsActionsReceiver get() {
      return Preconditions.checkNotNull(component.detailsActionsReceiver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feed-details and user-language use cases, both consumed only by the model factory.
   */
  private static class FeedItemDetailsUseCaseProvider implements Provider<FeedItemDetailsUseCase> {
    private final ApplicationComponent component;

    FeedItemDetailsUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public FeedItemDetailsUseCase get() {
      return Preconditions.checkNotNull(component.feedItemDetailsUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetUserLanguageUseCaseProvider implements Provider<GetUserLanguageUseCase> {
    private final ApplicationComponent component;

    GetUserLanguageUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public GetUserLanguageUseCase get() {
      return Preconditions.checkNotNull(component.getUserLanguageUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
