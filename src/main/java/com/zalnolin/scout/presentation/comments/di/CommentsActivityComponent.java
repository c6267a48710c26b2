/*
 * Builds the object graph that CommentsActivity needs. The Builder takes a CommentsModule and an
 * ApplicationComponent, the private constructor wires every provider in initialize, and inject
 * hands the finished presenter and comments view to the activity. Use cases, the time formatter,
 * the album repository and the more-actions-pressed receiver come from the application component
 * through small bridging providers that reject null. Everything built from CommentsModule is
 * wrapped in DoubleCheck, so one component holds a single instance of each. Several of those
 * single instances are shared: the same CommentsView goes to the error handler, the presenter and
 * the activity, and the same DateParser goes to the repository and the presenter.
 */
package com.zalnolin.scout.presentation.comments.di;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.comments.CommentAdapter;
import com.zalnolin.scout.presentation.comments.CommentsActivity;
import com.zalnolin.scout.presentation.comments.CommentsActivityBinder;
import com.zalnolin.scout.presentation.comments.CommentsPresenter;
import com.zalnolin.scout.presentation.comments.CommentsRepository;
import com.zalnolin.scout.presentation.comments.CommentsView;
import com.zalnolin.scout.presentation.comments.DateParser;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.logging.AlbumRepository;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.comments.GetDonationCommentsUseCase;
import app.usecase.comments.GetNodeCommentsUseCase;
import app.usecase.comments.GetUsernameUseCase;
import app.usecase.comments.PostCommentUseCase;
import app.usecase.comments.PostDonationCommentUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.GetLoggedInUserProfileUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that injects {@link CommentsActivity} with the bindings of {@link CommentsModule}
 * and the dependencies exposed by the {@link ApplicationComponent}.
 *
 * @see CommentsComponent.Injector
 */
public final class CommentsActivityComponent implements CommentsComponent.Injector {

    /**
     * Each field is typed by what it yields. The bridging providers ask the application component
     * on every get, while the DoubleCheck-wrapped ones build once and then return the same object.
     * This one supplies GetNodeCommentsUseCase to the CommentsRepository factory only.
     */
    private Provider<GetNodeCommentsUseCase> cacheProvider;
    /**
     * PostCommentUseCase from the application component, passed only to the CommentsRepository
     * factory.
     */
    private Provider<PostCommentUseCase> storageProvider;
    /**
     * GetDonationCommentsUseCase from the application component, passed only to the
     * CommentsRepository factory.
     */
    private Provider<GetDonationCommentsUseCase> clockProvider;
    /**
     * PostDonationCommentUseCase from the application component, passed only to the
     * CommentsRepository factory.
     */
    private Provider<PostDonationCommentUseCase> apiProvider;
    private Provider<UserStatusUseCase> validatorProvider;
    private Provider<GetUsernameUseCase> commentLoaderProvider;
    private Provider<GetLoggedInUserProfileUseCase> repositoryProvider;
    /**
     * Single CommentAdapter built by the module from the TimeFormatter bridge, consumed by the
     * CommentsView factory.
     */
    private Provider<CommentAdapter> commentsViewProvider;
    /**
     * Single DateParser, shared by the CommentsRepository and CommentsPresenter factories.
     */
    private Provider<DateParser> commentsHelperProvider;
    private Provider<ReadingListUpdateUseCase> configProvider;
    /**
     * Single CommentsRepository built from the eight use-case providers and the DateParser, then
     * handed to the presenter factory.
     */
    private Provider<CommentsRepository> commentsPresenterProvider;
    /**
     * Single ScoutNavigator taken by both the ErrorHandler and the presenter factories.
     */
    private Provider<ScoutNavigator> modelProvider;
    private Provider<TimeFormatter> navigatorProvider;
    /**
     * Single DialogAndSnackbarHelper, consumed only by the CommentsView factory.
     */
    private Provider<DialogAndSnackbarHelper> dialogProvider;
    private Provider<FragmentManager> fragmentManagerProvider;
    /**
     * Single CommentsView, shared by the ErrorHandler, the presenter and the activity injection.
     */
    private Provider<CommentsView> commentsRouterProvider;
    /**
     * Single ErrorHandler built from the CommentsView, AlbumRepository, ScoutNavigator and
     * DeleteAccountUseCase providers.
     */
    private Provider<ErrorHandler> eventPresenterProvider;
    private Provider<AlbumRepository> settingsProvider;
    private Provider<DeleteAccountUseCase> statusProvider;
    /**
     * Built by the module with no other provider. The MoreActionsPressedReceiver below comes
     * instead from the application component.
     */
    private Provider<MoreActionReceiver> backgroundTaskProvider;
    private Provider<MoreActionsPressedReceiver> backgroundServiceProvider;
    /**
     * Root of the graph: the presenter that inject sets on the activity.
     */
    private Provider<CommentsPresenter> commentsControllerProvider;

    /**
     * Reached only through Builder.build, which has already checked both inputs, so initialize
     * never receives a null module or component.
     */
    private CommentsActivityComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a fresh builder each call. Both setters must be called before build, or it throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory captures the provider objects held in the fields at the
     * moment it is created, so a provider must be assigned before any line that passes it on.
     * Moving the CommentsView assignment below the ErrorHandler one, for example, would hand
     * DispatcherFactory a field that is still null. Objects wrapped in DoubleCheck are built on
     * their first get, not here.
     */
    private void initialize(final Builder builder) {
        cacheProvider = new CacheProvider(builder.applicationComponent);
        storageProvider = new StorageProvider(builder.applicationComponent);
        clockProvider = new ClockProvider(builder.applicationComponent);
        apiProvider = new ApiProvider(builder.applicationComponent);
        validatorProvider = new ValidatorProvider(builder.applicationComponent);
        repositoryProvider = new RepositoryProvider(builder.applicationComponent);
        commentLoaderProvider = new CommentLoaderProvider(builder.applicationComponent);
        // DoubleCheck makes the repository and the presenter share one DateParser rather than each
        // getting its own.
        commentsHelperProvider = DoubleCheck.provider(CommentsStateFactory.create(builder.commentsModule));
        configProvider = new ConfigProvider(builder.applicationComponent);
        // Needs all eight use-case providers and the DateParser provider assigned above. The
        // single repository instance is later passed to the presenter factory.
        commentsPresenterProvider =
                DoubleCheck.provider(
                        CommentsInteractorFactory.create(
                                builder.commentsModule,
                                cacheProvider,
                                storageProvider,
                                clockProvider,
                                apiProvider,
                                validatorProvider,
                                repositoryProvider,
                                commentLoaderProvider,
                                commentsHelperProvider,
                                configProvider));
        // Assigned before the ErrorHandler and presenter factories, which both take it.
        modelProvider = DoubleCheck.provider(SchedulerFactory.create(builder.commentsModule));
        navigatorProvider = new NavigatorProvider(builder.applicationComponent);
        // Depends on the TimeFormatter bridge, which must be assigned on the line before.
        commentsViewProvider =
                DoubleCheck.provider(
                        CommentsPresenterFactory.create(
                                builder.commentsModule,
                                navigatorProvider));
        dialogProvider = DoubleCheck.provider(NavigatorFactory.create(builder.commentsModule));
        fragmentManagerProvider = DoubleCheck.provider(FragmentManagerFactory.create(builder.commentsModule));
        // Combines the adapter, dialog helper and fragment manager. DoubleCheck keeps it a single
        // instance, so the error handler, the presenter and the activity see the same view.
        commentsRouterProvider =
                DoubleCheck.provider(
                        CommentsRouterFactory.create(
                                builder.commentsModule,
                                commentsViewProvider,
                                dialogProvider,
                                fragmentManagerProvider));
        settingsProvider = new SettingsProvider(builder.applicationComponent);
        statusProvider = new StatusProvider(builder.applicationComponent);
        // The AlbumRepository and DeleteAccountUseCase bridges are assigned just above because
        // this factory is their only consumer.
        eventPresenterProvider =
                DoubleCheck.provider(
                        DispatcherFactory.create(
                                builder.commentsModule,
                                commentsRouterProvider,
                                settingsProvider,
                                modelProvider,
                                statusProvider));
        backgroundServiceProvider = new BackgroundProvider(builder.applicationComponent);
        backgroundTaskProvider = DoubleCheck.provider(BackgroundWorkerFactory.create(builder.commentsModule));
        // Assigned last because it depends on the repository, the navigator, the error handler,
        // the DateParser, both receivers and the CommentsView.
        commentsControllerProvider =
                DoubleCheck.provider(
                        CommentsViewModelFactory.create(
                                builder.commentsModule,
                                commentsPresenterProvider,
                                modelProvider,
                                eventPresenterProvider,
                                commentsHelperProvider,
                                backgroundServiceProvider,
                                backgroundTaskProvider,
                                commentsRouterProvider));
    }

    /**
     * Both values come from DoubleCheck providers, so the view set here is the same object the
     * presenter and ErrorHandler factories received, whichever was built first. A second inject on
     * the same component hands over the same two instances again.
     */
    private CommentsActivity injectCommentsActivity(CommentsActivity instance) {
        CommentsActivityBinder.setPresenter(instance, commentsControllerProvider.get());
        CommentsActivityBinder.setCommentsView(instance, commentsRouterProvider.get());
        return instance;
    }

    /**
     * Injector entry point. It only delegates, since the returned instance is not needed by
     * callers.
     */
    @Override
    public void inject(CommentsActivity commentsActivity) {
        injectCommentsActivity(commentsActivity);
    }

    /**
     * Represents a bridging injection to obtain an instance of
     * {@link ApplicationComponent#getNodeCommentsUseCase()} from the parent dependency component.
     */
    private static class CacheProvider implements Provider<GetNodeCommentsUseCase> {
        /**
         * Kept and queried on every get, because this bridge is not wrapped in DoubleCheck. The
         * instance lifetime is whatever the application component gives.
         */
        private final ApplicationComponent applicationComponent;

        CacheProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * A null from the application component fails here with a NullPointerException carrying
         * the message, instead of reaching the repository factory as null.
         */
        @Override
        public GetNodeCommentsUseCase get() {
            GetNodeCommentsUseCase instance = applicationComponent.getNodeCommentsUseCase();
            Preconditions.checkNotNull(
                    instance,
                    "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Represents a bridging injection to obtain an instance of
     * {@link ApplicationComponent#getDonationCommentsUseCase()} from the parent dependency component.
     */
    private static class ClockProvider implements Provider<GetDonationCommentsUseCase> {
        private final ApplicationComponent applicationComponent;

        ClockProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GetDonationCommentsUseCase get() {
            GetDonationCommentsUseCase instance = applicationComponent.getDonationCommentsUseCase();
            Preconditions.checkNotNull(
                    instance,
                    "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Represents a bridging injection to obtain an instance of
     * {@link ApplicationComponent#getPostCommentUseCase()} from the parent dependency component.
     */
    private static class StorageProvider implements Provider<PostCommentUseCase> {
        private final ApplicationComponent applicationComponent;

        StorageProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PostCommentUseCase get() {
            PostCommentUseCase instance = applicationComponent.postCommentUseCase();
            Preconditions.checkNotNull(
                    instance,
                    "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Represents a bridging injection to obtain an instance of
     * {@link ApplicationComponent#getPostDonationCommentUseCase()} from the parent dependency component.
     */
    private static class ApiProvider implements Provider<PostDonationCommentUseCase> {
        private final ApplicationComponent applicationComponent;

        ApiProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PostDonationCommentUseCase get() {
            PostDonationCommentUseCase instance = applicationComponent.postDonationCommentUseCase();
            Preconditions.checkNotNull(
                    instance,
                    "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Represents a bridging injection to obtain an instance of
     * {@link ApplicationComponent#getUserStatusUseCase()} from the parent dependency component.
     */
    private static class ValidatorProvider implements Provider<UserStatusUseCase> {
        private final ApplicationComponent applicationComponent;

        ValidatorProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public UserStatusUseCase get() {
            UserStatusUseCase instance = applicationComponent.userStatusUseCase();
            Preconditions.checkNotNull(
                    instance,
                    "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Represents a bridging injection to obtain an instance of
     * {@link ApplicationComponent#getLoggedInUserProfileUseCase()} from the parent dependency component.
     */
    private static class RepositoryProvider implements Provider<GetLoggedInUserProfileUseCase> {
        private final ApplicationComponent applicationComponent;

        RepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GetLoggedInUserProfileUseCase get() {
            GetLoggedInUserProfileUseCase instance = applicationComponent.getLoggedInUserProfileUseCase();
            Preconditions.checkNotNull(
                    instance,
                    "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Represents a bridging injection to obtain an instance of
     * {@link ApplicationComponent#getUsernameUseCase()} from the parent dependency component.
     */
    private static class CommentLoaderProvider implements Provider<GetUsernameUseCase> {
        private final ApplicationComponent applicationComponent;

        CommentLoaderProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GetUsernameUseCase get() {
            GetUsernameUseCase instance = applicationComponent.getUsernameUseCase();
            Preconditions.checkNotNull(
                    instance,
                    "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Represents a bridging injection to obtain an instance of
     * {@link ApplicationComponent#getReadingListUpdateUseCase()} from the parent dependency component.
     */
    private static class ConfigProvider implements Provider<ReadingListUpdateUseCase> {
        private final ApplicationComponent applicationComponent;

        ConfigProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ReadingListUpdateUseCase get() {
            ReadingListUpdateUseCase instance = applicationComponent.readingListUpdateUseCase();
            Preconditions.checkNotNull(
                    instance,
                    "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Represents a bridging injection to obtain an instance of
     * {@link ApplicationComponent#getTimeFormatter()} from the parent dependency component.
     */
    private static class NavigatorProvider implements Provider<TimeFormatter> {
        private final ApplicationComponent applicationComponent;

        NavigatorProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Fetched for the CommentAdapter factory, the only consumer of this bridge.
         */
        @Override
        public TimeFormatter get() {
            TimeFormatter instance = applicationComponent.timeFormatter();
            Preconditions.checkNotNull(
                    instance,
                    "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Represents a bridging injection to obtain an instance of
     * {@link ApplicationComponent#getAlbumRepository()} from the parent dependency component.
     */
    private static class SettingsProvider implements Provider<AlbumRepository> {
        private final ApplicationComponent applicationComponent;

        SettingsProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AlbumRepository get() {
            // Fetched for the ErrorHandler factory, the only consumer of this bridge.
            AlbumRepository instance = applicationComponent.albumRepository();
            Preconditions.checkNotNull(
                    instance,
                    "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Represents a bridging injection to obtain an instance of
     * {@link ApplicationComponent#getDeleteAccountUseCase()} from the parent dependency component.
     */
    private static class StatusProvider implements Provider<DeleteAccountUseCase> {
        private final ApplicationComponent applicationComponent;

        StatusProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DeleteAccountUseCase get() {
            DeleteAccountUseCase instance = applicationComponent.deleteAccountUseCase();
            Preconditions.checkNotNull(
                    instance,
                    "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Represents a bridging injection to obtain an instance of
     * {@link ApplicationComponent#getMoreActionsPressedReceiver()} from the parent dependency component.
     */
    private static class BackgroundProvider implements Provider<MoreActionsPressedReceiver> {
        private final ApplicationComponent applicationComponent;

        BackgroundProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Unlike MoreActionReceiver, which the module builds, this receiver is taken from the
         * application component on each request.
         */
        @Override
        public MoreActionsPressedReceiver get() {
            MoreActionsPressedReceiver instance = applicationComponent.moreActionsPressedReceiver();
            Preconditions.checkNotNull(
                    instance,
                    "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Collects the two required inputs of the component. Its constructor is private, so instances
     * come only from builder().
     */
    public static final class Builder {
        private CommentsModule commentsModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Checks the module first, so a builder with neither input set reports the missing
         * CommentsModule. The exception names the canonical class of the missing input.
         */
        public CommentsComponent.Injector build() {
            if (commentsModule == null) {
                throw new IllegalStateException(CommentsModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new CommentsActivityComponent(this);
        }

        /**
         * Null is rejected at once with a NullPointerException, so build's checks catch only
         * setters never called. Calling a setter twice keeps the last value.
         */
        public Builder setCommentsModule(CommentsModule commentsModule) {
            this.commentsModule = Preconditions.checkNotNull(commentsModule);
            return this;
        }

        public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
