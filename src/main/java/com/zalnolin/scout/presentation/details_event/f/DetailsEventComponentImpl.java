/*
 * Assembles the object graph for DetailsEventActivity by hand, in the form Dagger generates. The
 * Builder collects a DetailsViewModule, a DetailsEventModule and an ApplicationComponent, and
 * build() refuses to go on if any is missing. initialize then turns the three inputs into a chain
 * of Provider fields. Application-level objects come through nested bridge classes, view-module
 * objects through the imported di factories, and screen objects through cached event-module
 * factories. The chain is first drawn on in injectActivity, where get() on the presenter and
 * fragment providers pulls in everything those two objects depend on.
 */
package com.zalnolin.scout.presentation.details_event.f;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.usecase.event.GetUserIdUseCase;
import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.event2.EventRsvpStatisticsUseCase;
import app.usecase.event2.EventRsvpUseCase;
import app.usecase.event2.OwnedEventFeedUseCase;
import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.logging.AlbumRepository;
import app.share.ShareHelper;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.application.di.DetailsPresenterProvider;
import com.zalnolin.scout.presentation.application.di.DetailsViewModelProvider;
import com.zalnolin.scout.presentation.application.di.DetailsViewModule;
import com.zalnolin.scout.presentation.application.di.MediaContentViewFactory;
import com.zalnolin.scout.presentation.application.di.MediaContentViewHolderFactory;
import com.zalnolin.scout.presentation.application.di.MediaContentViewModelFactory;
import com.zalnolin.scout.presentation.application.di.MediaContentViewPresenterFactory;
import com.zalnolin.scout.presentation.application.di.MediaContentViewProvider;
import com.zalnolin.scout.presentation.application.di.PhotoPreviewProviderFactory;
import com.zalnolin.scout.presentation.application.di.ProvideDetailsPresenterFactory;
import com.zalnolin.scout.presentation.application.di.ProvideDetailsViewAltFactory;
import com.zalnolin.scout.presentation.application.di.ProvideDetailsViewFactory;
import com.zalnolin.scout.presentation.application.di.ProvideDetailsViewModelFactory;
import com.zalnolin.scout.presentation.application.di.ProvidePresenterFactory;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.details_event.DetailsEventActivity;
import com.zalnolin.scout.presentation.details_event.DetailsEventActivityInjector;
import com.zalnolin.scout.presentation.details_event.DetailsEventModel;
import com.zalnolin.scout.presentation.details_event.DetailsEventPresenter;
import com.zalnolin.scout.presentation.details_event.EventDetailsFragment;
import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import com.zalnolin.scout.presentation.details_views.GalleryAdapter;
import com.zalnolin.scout.presentation.details_views.detail.DateFormatter;
import com.zalnolin.scout.presentation.details_views.detail.DetailFactory;
import com.zalnolin.scout.presentation.details_views.detail.DetailsAdapter;
import com.zalnolin.scout.presentation.details_views.linked.LinkedAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AttachmentAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TagAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.VideoAdapter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;
import com.zalnolin.scout.presentation.updates_details.UpdateParcelPacker;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsEventComponentImpl implements DetailsEventInjector.Injector {

  /**
   * Not cached, and passed to six factory create calls (four adapters, the error handler and the
   * presenter); nothing in this class makes those consumers share one navigator.
   */
  private Provider<ScoutNavigator> navigatorProvider;
  private Provider<PhotoParcelPacker> photoParcelPackerProvider;
  private Provider<GalleryAdapter> galleryAdapterProvider;
  private Provider<VideoAdapter> videoAdapterProvider;
  private Provider<TagAdapter> tagAdapterProvider;
  private Provider<SdgAdapter> sdgAdapterProvider;
  private Provider<TopicAdapter> topicAdapterProvider;
  private Provider<AttachmentAdapter> attachmentAdapterProvider;
  private Provider<LinkedAdapter> linkedAdapterProvider;
  /**
   * This field and the next share the DateFormatter type, so only their argument positions in the
   * DetailsViewModelProvider call tell them apart.
   */
  private Provider<DateFormatter> dateFormatterProvider;
  private Provider<DateFormatter> altDateFormatterProvider;
  private Provider<DetailFactory> detailFactoryProvider;
  private Provider<DetailsAdapter> detailsAdapterProvider;
  private Provider<TimeFormatter> timeFormatterProvider;
  private Provider<FragmentManager> fragmentManagerProvider;
  private Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider;
  /**
   * Cached fragment, read by the error handler's factory, the presenter's factory and
   * injectActivity; the cache is what makes all three see one instance.
   */
  private Provider<EventDetailsFragment> eventDetailsFragmentProvider;
  private Provider<AlbumRepository> albumRepositoryProvider;
  private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;
  private Provider<ErrorHandler> errorHandlerProvider;
  private Provider<OwnedEventFeedUseCase> ownedEventFeedUseCaseProvider;
  private Provider<UserStatusUseCase> userStatusUseCaseProvider;
  private Provider<RsvpToEventUseCase> rsvpToEventUseCaseProvider;
  private Provider<EventRsvpUseCase> eventRsvpUseCaseProvider;
  private Provider<EventRsvpStatisticsUseCase> eventRsvpStatisticsUseCaseProvider;
  private Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider;
  private Provider<TranslateUseCase> translateUseCaseProvider;
  private Provider<FollowUserUseCase> followUserUseCaseProvider;
  private Provider<BlockUserUseCase> blockUserUseCaseProvider;
  private Provider<GetUserIdUseCase> getUserIdUseCaseProvider;
  private Provider<GetNodeIdUseCase> getNodeIdUseCaseProvider;
  private Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider;
  private Provider<DetailsEventModel> detailsEventModelProvider;
  private Provider<GalleryDetailsPacker> galleryDetailsPackerProvider;
  private Provider<UpdateParcelPacker> updateParcelPackerProvider;
  private Provider<DetailsActionsReceiver> detailsActionsReceiverProvider;
  private Provider<Context> contextProvider;
  private Provider<ShareMessageFormatter> shareMessageFormatterProvider;
  private Provider<ShareHelper> shareHelperProvider;
  /**
   * Root of the graph, the first provider injectActivity reads.
   */
  private Provider<DetailsEventPresenter> detailsEventPresenterProvider;

  /**
   * All wiring happens in initialize; the builder is read only during this call and is not kept
   * afterwards.
   */
  private DetailsEventComponentImpl(Builder builder) {

    this.initialize(builder);
  }

  /**
   * The returned Builder needs all three setters called before build(), or build() throws
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Wires the provider graph; bindings of the event module are wrapped in DoubleCheck.
  private void initialize(final Builder builder) {

    // Assignment order matters: Java passes each field's current value, so a provider handed to a
    // create call before its own assignment would arrive as null. The navigator comes first
    // because six later calls take it.
    this.navigatorProvider =
        ProvidePresenterFactory.create(builder.detailsViewModule);

    this.photoParcelPackerProvider =
        PhotoPreviewProviderFactory.create(builder.detailsViewModule);

    this.galleryAdapterProvider =
        ProvideDetailsViewModelFactory.create(
            builder.detailsViewModule, navigatorProvider, photoParcelPackerProvider);

    // Video, attachment and linked adapters take the navigator provider; tag, SDG and topic
    // adapters take only the view module.
    this.videoAdapterProvider =
        MediaContentViewPresenterFactory.create(builder.detailsViewModule, navigatorProvider);

    this.tagAdapterProvider =
        MediaContentViewFactory.create(builder.detailsViewModule);

    this.sdgAdapterProvider =
        MediaContentViewHolderFactory.create(builder.detailsViewModule);

    this.topicAdapterProvider =
        MediaContentViewModelFactory.create(builder.detailsViewModule);

    this.attachmentAdapterProvider =
        MediaContentViewProvider.create(builder.detailsViewModule, navigatorProvider);

    this.linkedAdapterProvider =
        ProvideDetailsPresenterFactory.create(builder.detailsViewModule, navigatorProvider);

    // Swapping this assignment with the next still compiles, since both are DateFormatter
    // providers, but it swaps which formatter fills each slot of the detail factory.
    this.dateFormatterProvider =
        ProvideDetailsViewAltFactory.create(builder.detailsViewModule);

    this.altDateFormatterProvider =
        ProvideDetailsViewFactory.create(builder.detailsViewModule);

    this.detailFactoryProvider =
        DetailsViewModelProvider.create(
            builder.detailsViewModule, dateFormatterProvider, altDateFormatterProvider);

    // Completes the chain formatters to detail factory to details adapter; each link is uncached,
    // so its factory is asked again on each get().
    this.detailsAdapterProvider =
        DetailsPresenterProvider.create(builder.detailsViewModule, detailFactoryProvider);

    // Bridged from the application component and not cached here, so each get() asks the component
    // again.
    this.timeFormatterProvider = new TimeFormatterProvider(builder.applicationComponent);

    // Cached, so every object of this component that asks for a FragmentManager gets the one
    // obtained on first use.
    this.fragmentManagerProvider = DoubleCheck.provider(FragmentManagerFactory.create(builder.detailsEventModule));

    this.dialogAndSnackbarHelperProvider = DoubleCheck.provider(CommonRouterFactory.create(builder.detailsEventModule));

    // The eleven providers after the module follow, in order, the parameters of
    // DetailsEventModule.provideDetailsViews: eight adapters, then the time formatter, the
    // FragmentManager and the dialog helper.
    this.eventDetailsFragmentProvider =
        DoubleCheck.provider(
            DetailsEventScreenFactory.create(
                builder.detailsEventModule,
                galleryAdapterProvider,
                videoAdapterProvider,
                tagAdapterProvider,
                sdgAdapterProvider,
                topicAdapterProvider,
                attachmentAdapterProvider,
                linkedAdapterProvider,
                detailsAdapterProvider,
                timeFormatterProvider,
                fragmentManagerProvider,
                dialogAndSnackbarHelperProvider));

    this.albumRepositoryProvider = new AlbumRepositoryProvider(builder.applicationComponent);

    this.deleteAccountUseCaseProvider = new DeleteAccountUseCaseProvider(builder.applicationComponent);

    // Its arguments follow provideEventView's parameters, with the same cached fragment the
    // presenter and the activity receive.
    this.errorHandlerProvider =
        DoubleCheck.provider(
            NavigationPresenterFactory.create(
                builder.detailsEventModule,
                eventDetailsFragmentProvider,
                albumRepositoryProvider,
                navigatorProvider,
                deleteAccountUseCaseProvider));

    // Twelve use-case bridges, assigned in the order DetailsEventPresenterFactory takes them below
    // and provideDetailsEvent lists its parameters.
    this.ownedEventFeedUseCaseProvider = new OwnedEventFeedUseCaseProvider(builder.applicationComponent);

    this.userStatusUseCaseProvider = new UserStatusUseCaseProvider(builder.applicationComponent);

    this.rsvpToEventUseCaseProvider = new RsvpToEventUseCaseProvider(builder.applicationComponent);

    this.eventRsvpUseCaseProvider = new EventRsvpUseCaseProvider(builder.applicationComponent);

    this.eventRsvpStatisticsUseCaseProvider = new EventRsvpStatisticsUseCaseProvider(builder.applicationComponent);

    this.getUserLanguageUseCaseProvider = new GetUserLanguageUseCaseProvider(builder.applicationComponent);

    this.translateUseCaseProvider = new TranslateUseCaseProvider(builder.applicationComponent);

    this.followUserUseCaseProvider = new FollowUserUseCaseProvider(builder.applicationComponent);

    this.blockUserUseCaseProvider = new BlockUserUseCaseProvider(builder.applicationComponent);

    this.getUserIdUseCaseProvider = new GetUserIdUseCaseProvider(builder.applicationComponent);

    this.getNodeIdUseCaseProvider = new GetNodeIdUseCaseProvider(builder.applicationComponent);

    this.readingListUpdateUseCaseProvider = new ReadingListUpdateUseCaseProvider(builder.applicationComponent);

    // The model is cached, so within one component every use-case bridge is asked for its use case
    // during a single build of the model.
    this.detailsEventModelProvider =
        DoubleCheck.provider(
            DetailsEventPresenterFactory.create(
                builder.detailsEventModule,
                ownedEventFeedUseCaseProvider,
                userStatusUseCaseProvider,
                rsvpToEventUseCaseProvider,
                eventRsvpUseCaseProvider,
                eventRsvpStatisticsUseCaseProvider,
                getUserLanguageUseCaseProvider,
                translateUseCaseProvider,
                followUserUseCaseProvider,
                blockUserUseCaseProvider,
                getUserIdUseCaseProvider,
                getNodeIdUseCaseProvider,
                readingListUpdateUseCaseProvider));

    // Both parcel packers need no further providers and are cached like every other event-module
    // binding.
    this.galleryDetailsPackerProvider =
        DoubleCheck.provider(GalleryPresenterFactory.create(builder.detailsEventModule));

    this.updateParcelPackerProvider = DoubleCheck.provider(UpdatesDetailsFactory.create(builder.detailsEventModule));

    // Uncached bridge: each get() asks the application component for its DetailsActionsReceiver.
    this.detailsActionsReceiverProvider = new BackgroundProvider(builder.applicationComponent);

    // Context, share message formatter and share helper form a cached chain; the Context comes
    // from DetailsEventModule.getContext, which returns the activity the module was built with.
    this.contextProvider = DoubleCheck.provider(ContextProvider.create(builder.detailsEventModule));

    this.shareMessageFormatterProvider =
        DoubleCheck.provider(ContextResourceFactory.create(builder.detailsEventModule, contextProvider));

    this.shareHelperProvider =
        DoubleCheck.provider(ResourceHelperFactory.create(builder.detailsEventModule, shareMessageFormatterProvider));

    // Top of the graph: error handler, model, navigator, both packers, actions receiver, share
    // helper and fragment, in the order of provideDetailsEventPresenter's parameters.
    this.detailsEventPresenterProvider =
        DoubleCheck.provider(
            DetailsEventCoordinatorFactory.create(
                builder.detailsEventModule,
                errorHandlerProvider,
                detailsEventModelProvider,
                navigatorProvider,
                galleryDetailsPackerProvider,
                updateParcelPackerProvider,
                detailsActionsReceiverProvider,
                shareHelperProvider,
                eventDetailsFragmentProvider));
  }

  /**
   * Because eventDetailsFragmentProvider is cached, the view set on the activity is the same
   * fragment every other caller of that provider receives, whichever get() runs first.
   */
  private DetailsEventActivity injectActivity(DetailsEventActivity instance) {
    DetailsEventActivityInjector.setPresenter(instance, detailsEventPresenterProvider.get());
    DetailsEventActivityInjector.setView(instance, eventDetailsFragmentProvider.get());
    return instance;
  }

  @Override
  public void inject(DetailsEventActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each setter rejects null at once through Preconditions.checkNotNull, so a null argument fails
   * at the setter with NullPointerException rather than later in build().
   */
  public static final class Builder {
    private DetailsViewModule detailsViewModule;
    private DetailsEventModule detailsEventModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Fills the DetailsEventModule slot; setAppModule below fills the DetailsViewModule slot, as
     * their parameter types show.
     */
    public Builder setModule(DetailsEventModule detailsEventModule) {
      this.detailsEventModule = Preconditions.checkNotNull(detailsEventModule);
      return this;
    }

    public Builder setAppModule(DetailsViewModule detailsViewModule) {
      this.detailsViewModule = Preconditions.checkNotNull(detailsViewModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Checks run in a fixed order, so with several inputs unset the exception names
     * DetailsViewModule first. Each successful call creates a new component with its own caches.
     */
    public DetailsEventInjector.Injector build() {
      if (detailsViewModule == null) {
        throw new IllegalStateException(
          DetailsViewModule.class.getCanonicalName() + " must be set");
      }
      if (detailsEventModule == null) {
        throw new IllegalStateException(
          DetailsEventModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
          ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DetailsEventComponentImpl(this);
    }
  }

  /**
   * Every nested Provider class follows this form: it keeps the ApplicationComponent, calls one
   * accessor on each get() and throws NullPointerException with the message if that accessor
   * returns null. Nothing is cached, so whether calls share an instance is up to the application
   * component.
   */
  private static class BackgroundProvider implements Provider<DetailsActionsReceiver> {

    private final ApplicationComponent component;

    BackgroundProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public DetailsActionsReceiver get() {
      DetailsActionsReceiver builderActionsReceiver = component.detailsActionsReceiver();
      Preconditions.checkNotNull(
          builderActionsReceiver,
          "Cannot return null from a non-@Nullable component method");
      return builderActionsReceiver;
    }
  }

  /**
   * Supplies the twelfth and last use case to the model's factory.
   */
  private static class ReadingListUpdateUseCaseProvider implements Provider<ReadingListUpdateUseCase> {

    private final ApplicationComponent component;

    ReadingListUpdateUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ReadingListUpdateUseCase get() {
      ReadingListUpdateUseCase builderReadingListUpdateUseCase = component.readingListUpdateUseCase();
      Preconditions.checkNotNull(
          builderReadingListUpdateUseCase,
          "Cannot return null from a non-@Nullable component method");
      return builderReadingListUpdateUseCase;
    }
  }

  /**
   * Supplies the eleventh use case to the model's factory.
   */
  private static class GetNodeIdUseCaseProvider implements Provider<GetNodeIdUseCase> {

    private final ApplicationComponent component;

    GetNodeIdUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public GetNodeIdUseCase get() {
      GetNodeIdUseCase builderUseCase = component.getNodeIdUseCase();
      Preconditions.checkNotNull(
          builderUseCase,
          "Cannot return null from a non-@Nullable component method");
      return builderUseCase;
    }
  }

  /**
   * Supplies the tenth use case to the model's factory.
   */
  private static class GetUserIdUseCaseProvider implements Provider<GetUserIdUseCase> {

    private final ApplicationComponent component;

    GetUserIdUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public GetUserIdUseCase get() {
      GetUserIdUseCase builderUseCase = component.getUserIdUseCase();
      Preconditions.checkNotNull(
          builderUseCase,
          "Cannot return null from a non-@Nullable component method");
      return builderUseCase;
    }
  }

  /**
   * Supplies the fourth use case to the model's factory.
   */
  private static class EventRsvpUseCaseProvider implements Provider<EventRsvpUseCase> {

    private final ApplicationComponent component;

    EventRsvpUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public EventRsvpUseCase get() {
      EventRsvpUseCase builderEventUseCase = component.eventRsvpUseCase();
      Preconditions.checkNotNull(
          builderEventUseCase,
          "Cannot return null from a non-@Nullable component method");
      return builderEventUseCase;
    }
  }

  /**
   * Supplies the fifth use case to the model's factory.
   */
  private static class EventRsvpStatisticsUseCaseProvider implements Provider<EventRsvpStatisticsUseCase> {

    private final ApplicationComponent component;

    EventRsvpStatisticsUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public EventRsvpStatisticsUseCase get() {
      EventRsvpStatisticsUseCase builderEventRsvpStatisticsUseCase = component.eventRsvpStatisticsUseCase();
      Preconditions.checkNotNull(
          builderEventRsvpStatisticsUseCase,
          "Cannot return null from a non-@Nullable component method");
      return builderEventRsvpStatisticsUseCase;
    }
  }

  /**
   * Supplies the eighth use case to the model's factory.
   */
  private static class FollowUserUseCaseProvider implements Provider<FollowUserUseCase> {

    private final ApplicationComponent component;

    FollowUserUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public FollowUserUseCase get() {
      FollowUserUseCase builderUseCase = component.followUserUseCase();
      Preconditions.checkNotNull(
          builderUseCase,
          "Cannot return null from a non-@Nullable component method");
      return builderUseCase;
    }
  }

  /**
   * Supplies the first use case to the model's factory.
   */
  private static class OwnedEventFeedUseCaseProvider implements Provider<OwnedEventFeedUseCase> {

    private final ApplicationComponent component;

    OwnedEventFeedUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public OwnedEventFeedUseCase get() {
      OwnedEventFeedUseCase builderFeedUseCase = component.ownedEventFeedUseCase();
      Preconditions.checkNotNull(
          builderFeedUseCase,
          "Cannot return null from a non-@Nullable component method");
      return builderFeedUseCase;
    }
  }

  /**
   * Supplies the sixth use case to the model's factory.
   */
  private static class GetUserLanguageUseCaseProvider implements Provider<GetUserLanguageUseCase> {

    private final ApplicationComponent component;

    GetUserLanguageUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public GetUserLanguageUseCase get() {
      GetUserLanguageUseCase builderUseCase = component.getUserLanguageUseCase();
      Preconditions.checkNotNull(
          builderUseCase, "Cannot return null from a non-@Nullable component method");
      return builderUseCase;
    }
  }

  /**
   * Supplies the second use case to the model's factory.
   */
  private static class UserStatusUseCaseProvider implements Provider<UserStatusUseCase> {

    private final ApplicationComponent component;

    UserStatusUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public UserStatusUseCase get() {
      UserStatusUseCase builderStatusUseCase = component.userStatusUseCase();
      Preconditions.checkNotNull(
          builderStatusUseCase, "Cannot return null from a non-@Nullable component method");
      return builderStatusUseCase;
    }
  }

  /**
   * Read only by the error handler's factory, as its third argument after the module.
   */
  private static class AlbumRepositoryProvider implements Provider<AlbumRepository> {

    private final ApplicationComponent component;

    AlbumRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AlbumRepository get() {
      AlbumRepository builderRepository = component.albumRepository();
      Preconditions.checkNotNull(builderRepository, "Cannot return null from a non-@Nullable component method");
      return builderRepository;
    }
  }

  /**
   * Read only by the error handler's factory, as its last argument.
   */
  private static class DeleteAccountUseCaseProvider implements Provider<DeleteAccountUseCase> {

    private final ApplicationComponent component;

    DeleteAccountUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public DeleteAccountUseCase get() {
      DeleteAccountUseCase builderUseCase = component.deleteAccountUseCase();
      Preconditions.checkNotNull(
          builderUseCase, "Cannot return null from a non-@Nullable component method");
      return builderUseCase;
    }
  }

  /**
   * Read only by the fragment's factory, as the ninth provider after the module.
   */
  private static class TimeFormatterProvider implements Provider<TimeFormatter> {

    private final ApplicationComponent component;

    TimeFormatterProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public TimeFormatter get() {
      TimeFormatter timeFormatter = component.timeFormatter();
      Preconditions.checkNotNull(
          timeFormatter,
          "Cannot return null from a non-@Nullable component method");
      return timeFormatter;
    }
  }

  /**
   * Supplies the seventh use case to the model's factory.
   */
  private static class TranslateUseCaseProvider implements Provider<TranslateUseCase> {

    private final ApplicationComponent component;

    TranslateUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public TranslateUseCase get() {
      TranslateUseCase builderUseCase = component.translateUseCase();
      Preconditions.checkNotNull(
          builderUseCase, "Cannot return null from a non-@Nullable component method");
      return builderUseCase;
    }
  }

  /**
   * Supplies the ninth use case to the model's factory.
   */
  private static class BlockUserUseCaseProvider implements Provider<BlockUserUseCase> {

    private final ApplicationComponent component;

    BlockUserUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public BlockUserUseCase get() {
      BlockUserUseCase builderUseCase = component.blockUserUseCase();
      Preconditions.checkNotNull(
          builderUseCase, "Cannot return null from a non-@Nullable component method");
      return builderUseCase;
    }
  }

  /**
   * Supplies the third use case to the model's factory.
   */
  private static class RsvpToEventUseCaseProvider implements Provider<RsvpToEventUseCase> {

    private final ApplicationComponent component;

    RsvpToEventUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public RsvpToEventUseCase get() {
      RsvpToEventUseCase builderEventUseCase = component.rsvpToEventUseCase();
      Preconditions.checkNotNull(
          builderEventUseCase,
          "Cannot return null from a non-@Nullable component method");
      return builderEventUseCase;
    }
  }
}
