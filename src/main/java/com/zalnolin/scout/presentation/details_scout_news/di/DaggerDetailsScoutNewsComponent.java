/*
 * Wires the object graph for the scout news details screen and injects its presenter and view into
 * the activity. Builder collects a DetailsScoutNewsModule, a DetailsViewModule and an
 * ApplicationComponent, and build stops unless all three are set. The private constructor then
 * runs initialize once, creating every provider in dependency order. Use cases, the album
 * repository and the actions receiver come from the ApplicationComponent through small wrapper
 * providers. Adapters and formatters come from DetailsViewModule factories, and the model, view,
 * presenter and their helpers come from the screen module. Providers wrapped in DoubleCheck create
 * their object once per component.
 */
package com.zalnolin.scout.presentation.details_scout_news.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import app.logging.AlbumRepository;
import app.readinglist.ReadingListUpdateUseCase;
import app.share.ShareHelper;
import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.application.di.DetailsViewModule;
import com.zalnolin.scout.presentation.application.di.MediaContentViewFactory;
import com.zalnolin.scout.presentation.application.di.MediaContentViewHolderFactory;
import com.zalnolin.scout.presentation.application.di.MediaContentViewModelFactory;
import com.zalnolin.scout.presentation.application.di.MediaContentViewPresenterFactory;
import com.zalnolin.scout.presentation.application.di.MediaContentViewProvider;
import com.zalnolin.scout.presentation.application.di.PhotoPreviewProviderFactory;
import com.zalnolin.scout.presentation.application.di.ProvideDetailsPresenterFactory;
import com.zalnolin.scout.presentation.application.di.ProvideDetailsViewAltFactory;
import com.zalnolin.scout.presentation.application.di.ProvideDetailsViewModelFactory;
import com.zalnolin.scout.presentation.application.di.ProvidePresenterFactory;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import com.zalnolin.scout.presentation.details_scout_news.DetailsScoutNewsActivity;
import com.zalnolin.scout.presentation.details_scout_news.DetailsScoutNewsActivityMembersInjector;
import com.zalnolin.scout.presentation.details_scout_news.DetailsScoutNewsModel;
import com.zalnolin.scout.presentation.details_scout_news.DetailsScoutNewsPresenter;
import com.zalnolin.scout.presentation.details_scout_news.DetailsScoutNewsView;
import com.zalnolin.scout.presentation.details_views.GalleryAdapter;
import com.zalnolin.scout.presentation.details_views.detail.DateFormatter;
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

import androidx.fragment.app.FragmentManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Implements the screen's Injector interface. Instances exist only through Builder.build, because
 * the constructor is private.
 */
public final class DaggerDetailsScoutNewsComponent implements DetailsScoutNewsInjector.Injector {

    /**
     * This field and the use-case fields after it wrap ApplicationComponent methods, and all of
     * them are passed into the model factory below.
     */
    private Provider<FeedItemDetailsUseCase> feedItemDetailsUseCase;

    private Provider<GetUserLanguageUseCase> getUserLanguageUseCase;

    private Provider<TranslateUseCase> translateUseCase;

    private Provider<UserStatusUseCase> userStatusUseCase;

    private Provider<FollowUserUseCase> followUserUseCase;

    private Provider<BlockUserUseCase> blockUserUseCase;

    private Provider<GetUserIdUseCase> getUserIdUseCase;

    private Provider<GetNodeIdUseCase> getNodeIdUseCase;

    private Provider<ReadingListUpdateUseCase> readingListUpdateUseCase;

    /**
     * Wrapped in DoubleCheck, so one model exists per component. It is built from the screen
     * module plus nine use-case providers.
     */
    private Provider<DetailsScoutNewsModel> detailsScoutNewsModel;

    /**
     * Supplies the ScoutNavigator and is not wrapped in DoubleCheck. The gallery, video,
     * attachment and linked adapter factories, the error handler factory and the presenter factory
     * all receive this same provider.
     */
    private Provider<ScoutNavigator> provideDetailsViewModelProvider;

    private Provider<PhotoParcelPacker> photoPreviewProvider;

    private Provider<GalleryAdapter> provideDetailsViewModelProvider2;

    private Provider<VideoAdapter> mediaContentViewPresenterProvider;

    private Provider<TagAdapter> mediaContentViewFactoryProvider;

    private Provider<TopicAdapter> mediaContentViewModelFactoryProvider;

    private Provider<SdgAdapter> mediaContentViewHolderFactoryProvider;

    private Provider<AttachmentAdapter> mediaContentViewProvider;

    private Provider<LinkedAdapter> provideDetailsPresenterProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<DateFormatter> provideDetailsViewProvider;

    private Provider<DialogAndSnackbarHelper> commonNavigatorProvider;

    /**
     * Cached view provider, fed to the error handler factory, to the presenter factory and to
     * injectActivity, so within one component they all obtain the same view instance.
     */
    private Provider<DetailsScoutNewsView> scoutNewsViewsProvider;

    private Provider<AlbumRepository> albumRepositoryProvider;

    private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

    private Provider<ErrorHandler> newsDelegateProvider;

    private Provider<GalleryDetailsPacker> galleryStateProvider;

    private Provider<DetailsActionsReceiver> detailsActionsReceiverProvider;

    private Provider<Context> contextProvider;

    private Provider<ShareMessageFormatter> shareIntentBuilderProvider;

    private Provider<ShareHelper> shareHelperProvider;

    /**
     * Cached presenter provider, read by injectActivity.
     */
    private Provider<DetailsScoutNewsPresenter> scoutNewsViewProvider;

    /**
     * Runs only from Builder.build after all three inputs are checked, so initialize can read the
     * builder's fields without null checks.
     */
    private DaggerDetailsScoutNewsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Factories capture the provider objects themselves, so each field must be
     * assigned before a later factory receives it. Moving provideDetailsViewModelProvider below
     * provideDetailsViewModelProvider2, for example, would hand that factory null, the Java
     * default for an unassigned field.
     */
    private void initialize(final Builder builder) {
        this.feedItemDetailsUseCase = new FeedItemDetailsUseCaseProvider(
                builder.applicationComponent);
        this.getUserLanguageUseCase = new GetUserLanguageUseCaseProvider(
                builder.applicationComponent);
        this.translateUseCase = new TranslateUseCaseProvider(
                builder.applicationComponent);
        this.userStatusUseCase = new UserStatusUseCaseProvider(
                builder.applicationComponent);
        this.followUserUseCase = new FollowUserUseCaseProvider(
                builder.applicationComponent);
        this.blockUserUseCase = new BlockUserUseCaseProvider(
                builder.applicationComponent);
        this.getUserIdUseCase = new GetUserIdUseCaseProvider(
                builder.applicationComponent);
        this.getNodeIdUseCase = new GetNodeIdUseCaseProvider(
                builder.applicationComponent);
        this.readingListUpdateUseCase = new ReadingListUpdateUseCaseProvider(
                builder.applicationComponent);
        // DoubleCheck keeps the first model the factory builds and returns it on every later get
        // from this component.
        this.detailsScoutNewsModel =
                DoubleCheck.provider(
                        PresenterFactory.create(
                                builder.module,
                                feedItemDetailsUseCase,
                                getUserLanguageUseCase,
                                translateUseCase,
                                userStatusUseCase,
                                followUserUseCase,
                                blockUserUseCase,
                                getUserIdUseCase,
                                getNodeIdUseCase,
                                readingListUpdateUseCase));
        this.provideDetailsViewModelProvider =
                ProvidePresenterFactory.create(builder.detailsViewModule);
        this.photoPreviewProvider =
                PhotoPreviewProviderFactory.create(builder.detailsViewModule);
        // The gallery adapter factory takes both the navigator and photo-packer providers, which
        // come from DetailsViewModule.
        this.provideDetailsViewModelProvider2 =
                ProvideDetailsViewModelFactory.create(
                        builder.detailsViewModule,
                        provideDetailsViewModelProvider,
                        photoPreviewProvider);
        this.mediaContentViewPresenterProvider =
                MediaContentViewPresenterFactory.create(
                        builder.detailsViewModule, provideDetailsViewModelProvider);
        this.mediaContentViewFactoryProvider =
                MediaContentViewFactory.create(builder.detailsViewModule);
        this.mediaContentViewModelFactoryProvider =
                MediaContentViewModelFactory.create(builder.detailsViewModule);
        this.mediaContentViewHolderFactoryProvider =
                MediaContentViewHolderFactory.create(builder.detailsViewModule);
        this.mediaContentViewProvider =
                MediaContentViewProvider.create(
                        builder.detailsViewModule, provideDetailsViewModelProvider);
        this.provideDetailsPresenterProvider =
                ProvideDetailsPresenterFactory.create(
                        builder.detailsViewModule, provideDetailsViewModelProvider);
        // The fragment manager, dialog helper and context are cached, so every object built from
        // them in this component shares one instance.
        this.fragmentManagerProvider =
                DoubleCheck.provider(FragmentManagerFactory.create(builder.module));
        this.provideDetailsViewProvider =
                ProvideDetailsViewAltFactory.create(builder.detailsViewModule);
        this.commonNavigatorProvider =
                DoubleCheck.provider(CommonNavigatorFactory.create(builder.module));
        // The view takes ten inputs: seven adapter providers, the fragment manager, the date
        // formatter and the dialog helper. Caching it lets the activity and the presenter share
        // one view.
        this.scoutNewsViewsProvider =
                DoubleCheck.provider(
                        ScoutNewsViewsFactory.create(
                                builder.module,
                                provideDetailsViewModelProvider2,
                                mediaContentViewPresenterProvider,
                                mediaContentViewFactoryProvider,
                                mediaContentViewModelFactoryProvider,
                                mediaContentViewHolderFactoryProvider,
                                mediaContentViewProvider,
                                provideDetailsPresenterProvider,
                                fragmentManagerProvider,
                                provideDetailsViewProvider,
                                commonNavigatorProvider));
        this.albumRepositoryProvider = new AlbumRepositoryProvider(
                builder.applicationComponent);
        this.deleteAccountUseCaseProvider = new DeleteAccountUseCaseProvider(
                builder.applicationComponent);
        // The error handler is built from the cached view, the album repository, the navigator and
        // the account deletion use case.
        this.newsDelegateProvider = DoubleCheck.provider(
                NewsDelegateFactory.create(builder.module,
                        scoutNewsViewsProvider,
                        albumRepositoryProvider,
                        provideDetailsViewModelProvider,
                        deleteAccountUseCaseProvider));
        this.galleryStateProvider =
                DoubleCheck.provider(GalleryStateFactory.create(builder.module));
        // The actions receiver is not cached here, so each get asks the application component
        // again.
        this.detailsActionsReceiverProvider = new BackgroundProvider(
                builder.applicationComponent);
        this.contextProvider =
                DoubleCheck.provider(ContextFactory.create(builder.module));
        // The share formatter depends on the cached context, and the share helper below depends on
        // the cached formatter, so that whole chain exists once per component.
        this.shareIntentBuilderProvider =
                DoubleCheck.provider(
                        ShareIntentBuilderFactory.create(builder.module, contextProvider));
        this.shareHelperProvider =
                DoubleCheck.provider(
                        ShareHelperFactory.create(
                                builder.module, shareIntentBuilderProvider));
        // Assembled last because it depends on the model, navigator, error handler, gallery
        // packer, actions receiver, share helper and view, all of which must already be assigned.
        this.scoutNewsViewProvider =
                DoubleCheck.provider(
                        ScoutNewsViewFactory.create(
                                builder.module,
                                detailsScoutNewsModel,
                                provideDetailsViewModelProvider,
                                newsDelegateProvider,
                                galleryStateProvider,
                                detailsActionsReceiverProvider,
                                shareHelperProvider,
                                scoutNewsViewsProvider));
    }

    /**
     * Fetches the cached presenter, then the cached view, and sets each on the activity through
     * its members injector. A second inject on the same component sets the same two instances
     * again.
     */
    private DetailsScoutNewsActivity injectActivity(DetailsScoutNewsActivity instance) {
        DetailsScoutNewsActivityMembersInjector.injectPresenter(instance, scoutNewsViewProvider.get());
        DetailsScoutNewsActivityMembersInjector.injectView(instance, scoutNewsViewsProvider.get());
        return instance;
    }

    @Override
    public void inject(DetailsScoutNewsActivity activity) {
        injectActivity(activity);
    }

    /**
     * Each setter rejects null at once through checkNotNull, which throws NullPointerException, so
     * only a setter that was never called can leave a field null for build to catch.
     */
    public static final class Builder {
        private DetailsScoutNewsModule module;
        private DetailsViewModule detailsViewModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Checks module, detailsViewModule and applicationComponent in that order and throws for
         * the first one missing. A builder with only the two modules set fails with
         * ApplicationComponent's canonical name followed by " must be set". Each successful build
         * creates a new component with fresh caches.
         */
        public DetailsScoutNewsInjector.Injector build() {
            if (module == null) {
                throw new IllegalStateException(DetailsScoutNewsModule.class.getCanonicalName() + " must be set");
            }
            if (detailsViewModule == null) {
                throw new IllegalStateException(DetailsViewModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDetailsScoutNewsComponent(this);
        }

        public Builder module(DetailsScoutNewsModule module) {
            this.module = checkNotNull(module);
            return this;
        }

        public Builder detailsViewModule(DetailsViewModule detailsViewModule) {
            this.detailsViewModule = checkNotNull(detailsViewModule);
            return this;
        }
    }

    /**
     * Holds the application component and asks it on every get, with no caching. A null result
     * makes checkNotNull throw NullPointerException with the message shown. Every wrapper class
     * below follows the same pattern.
     */
    private static class DeleteAccountUseCaseProvider implements Provider<DeleteAccountUseCase> {
        private final ApplicationComponent component;

        DeleteAccountUseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public DeleteAccountUseCase get() {
            return checkNotNull(component.deleteAccountUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The album repository feeds only the error handler's factory.
     */
    private static class AlbumRepositoryProvider implements Provider<AlbumRepository> {
        private final ApplicationComponent component;

        AlbumRepositoryProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public AlbumRepository get() {
            return checkNotNull(component.albumRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ReadingListUpdateUseCaseProvider implements Provider<ReadingListUpdateUseCase> {
        private final ApplicationComponent component;

        ReadingListUpdateUseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ReadingListUpdateUseCase get() {
            return checkNotNull(component.readingListUpdateUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GetNodeIdUseCaseProvider implements Provider<GetNodeIdUseCase> {
        private final ApplicationComponent component;

        GetNodeIdUseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public GetNodeIdUseCase get() {
            return checkNotNull(component.getNodeIdUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GetUserIdUseCaseProvider implements Provider<GetUserIdUseCase> {
        private final ApplicationComponent component;

        GetUserIdUseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public GetUserIdUseCase get() {
            return checkNotNull(component.getUserIdUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class BlockUserUseCaseProvider implements Provider<BlockUserUseCase> {
        private final ApplicationComponent component;

        BlockUserUseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public BlockUserUseCase get() {
            return checkNotNull(component.blockUserUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class FollowUserUseCaseProvider implements Provider<FollowUserUseCase> {
        private final ApplicationComponent component;

        FollowUserUseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public FollowUserUseCase get() {
            return checkNotNull(component.followUserUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class UserStatusUseCaseProvider implements Provider<UserStatusUseCase> {
        private final ApplicationComponent component;

        UserStatusUseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public UserStatusUseCase get() {
            return checkNotNull(component.userStatusUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class TranslateUseCaseProvider implements Provider<TranslateUseCase> {
        private final ApplicationComponent component;

        TranslateUseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public TranslateUseCase get() {
            return checkNotNull(component.translateUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GetUserLanguageUseCaseProvider implements Provider<GetUserLanguageUseCase> {
        private final ApplicationComponent component;

        GetUserLanguageUseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public GetUserLanguageUseCase get() {
            return checkNotNull(component.getUserLanguageUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Like the other use-case wrappers except account deletion, this one feeds the model factory.
     */
    private static class FeedItemDetailsUseCaseProvider implements Provider<FeedItemDetailsUseCase> {
        private final ApplicationComponent component;

        FeedItemDetailsUseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public FeedItemDetailsUseCase get() {
            return checkNotNull(component.feedItemDetailsUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads detailsActionsReceiver from the application component and feeds only the presenter
     * factory.
     */
    private static class BackgroundProvider implements Provider<DetailsActionsReceiver> {
        private final ApplicationComponent component;

        BackgroundProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public DetailsActionsReceiver get() {
            return checkNotNull(component.detailsActionsReceiver(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
