/*
 * Builds the object graph for the user posts screen and injects a presenter and a view into a
 * UserPostsFragment. The Builder collects a UserProfileModule and an ApplicationComponent. build
 * checks that both are set and hands itself to the constructor, which runs initialize once to
 * create every provider. App-wide objects come from small delegating providers that ask the
 * ApplicationComponent on each get. Screen objects come from module-backed factories wrapped in
 * DoubleCheck, so each one is made once per component and shared by everything that depends on it.
 * inject then pulls the presenter and the view from those cached providers.
 */
package com.zalnolin.scout.presentation.user_profile.di2;

import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.GetMoreUserFeedUseCase;
import app.usecase.user.GetUserFeedUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.logging.AlbumRepository;
import app.share.ShareHelper;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.label.PublicationCellControl;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import com.zalnolin.scout.presentation.user_profile.UserProfileParcelPacker;
import com.zalnolin.scout.presentation.user_profile.ui.UserFeedAdapter;
import com.zalnolin.scout.presentation.user_profile.ui.UserFeedPresenter;
import com.zalnolin.scout.presentation.user_profile.ui.UserPostsFragment;
import com.zalnolin.scout.presentation.user_profile.ui.UserPostsFragmentInjector;
import com.zalnolin.scout.presentation.user_profile.ui.UserPostsView;
import com.zalnolin.scout.presentation.user_profile.ui.UserPostsPresenter;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerUserProfileComponent implements UserProfileInjector.UserProfileComponent {
    /**
     * Each field below is assigned once in initialize and never reassigned. Fields set from
     * DoubleCheck return one shared instance per component, and the rest call through to the
     * ApplicationComponent on every get.
     */
    private Provider<RsvpReceiver> rsvpReceiverProvider;
    private Provider<GetUserFeedUseCase> getUserFeedUseCaseProvider;
    private Provider<GetMoreUserFeedUseCase> getMoreUserFeedUseCaseProvider;
    private Provider<UserStatusUseCase> userStatusUseCaseProvider;
    private Provider<RsvpToEventUseCase> rsvpToEventUseCaseProvider;
    /**
     * Supplies the UserFeedPresenter that the posts presenter factory receives as its state
     * holder.
     */
    private Provider<UserFeedPresenter> provideProfileStateProvider;
    private Provider<UserProfileParcelPacker> provideProfileRouterProvider;
    private Provider<TimeFormatter> timeFormatterProvider;
    private Provider<LocationFormatter> locationFormatterProvider;
    private Provider<GeneralCellControl> provideViewHolderProvider;
    private Provider<PublicationCellControl> provideViewBinderProvider;
    private Provider<ScoutNavigator> provideNavigatorProvider;
    private Provider<ShareMessageFormatter> provideShareIntentProvider;
    private Provider<ShareHelper> provideShareControllerProvider;
    /**
     * Supplies the UserFeedAdapter, built from the two formatters, both cell controls, the
     * navigator and the ShareHelper.
     */
    private Provider<UserFeedAdapter> provideProfileViewModelProvider;
    private Provider<EndlessScrollListener> provideShareDialogProvider;
    private Provider<DialogAndSnackbarHelper> provideProfileViewProvider;
    /**
     * Supplies the single UserPostsView of this component. It is handed to the ErrorHandler
     * factory and the presenter factory, and it is also read directly by injectUserPostsFragment.
     */
    private Provider<UserPostsView> provideProfileAdapterInstanceProvider;
    private Provider<AlbumRepository> albumRepositoryProvider;
    private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;
    /**
     * Supplies the ErrorHandler that the presenter factory receives.
     */
    private Provider<ErrorHandler> provideProfileAdapterProvider;
    private Provider<UserPostsPresenter> provideProfilePresenterProvider;

    /**
     * Only reachable through Builder.build, which has already checked that both inputs are set, so
     * initialize never sees a null module or component.
     */
    private DaggerUserProfileComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns an empty builder. Both profileModule and applicationComponent must be called before
     * build, or build throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created in dependency order, because each factory receives the provider fields
     * it needs as arguments. A field passed here before its own assignment would be captured as
     * null. For example, provideShareIntentProvider must exist before
     * provideShareControllerProvider, which must exist before provideProfileViewModelProvider.
     */
    private void initialize(Builder builder) {
        // App-level dependencies are not wrapped in DoubleCheck, so any reuse of these objects is
        // up to the ApplicationComponent itself.
        rsvpReceiverProvider = new RsvpReceiverProvider(builder.applicationComponent);
        getUserFeedUseCaseProvider = new GetUserFeedUseCaseProvider(builder.applicationComponent);
        getMoreUserFeedUseCaseProvider = new GetMoreUserFeedUseCaseProvider(builder.applicationComponent);
        userStatusUseCaseProvider = new UserStatusUseCaseProvider(builder.applicationComponent);
        rsvpToEventUseCaseProvider = new RsvpToEventUseCaseProvider(builder.applicationComponent);
        // DoubleCheck caches the first result, so one UserFeedPresenter is created on the first
        // get and returned on every later get.
        provideProfileStateProvider = DoubleCheck.provider(ProfileStateFactory.create(builder.userProfileModule,
                getUserFeedUseCaseProvider, getMoreUserFeedUseCaseProvider, userStatusUseCaseProvider,
                rsvpToEventUseCaseProvider));
        provideProfileRouterProvider = DoubleCheck.provider(ProvideRouterFactory.create(builder.userProfileModule));
        timeFormatterProvider = new TimeFormatterProvider(builder.applicationComponent);
        locationFormatterProvider = new LocationFormatterProvider(builder.applicationComponent);
        provideViewHolderProvider = DoubleCheck.provider(ProfileViewHolderFactory.create(builder.userProfileModule));
        provideViewBinderProvider = DoubleCheck.provider(ViewBinderFactory.create(builder.userProfileModule));
        // This one cached navigator provider is handed to both the feed adapter factory and the
        // ErrorHandler factory, so the two share one ScoutNavigator.
        provideNavigatorProvider = DoubleCheck.provider(ProfileNavigatorFactory.create(builder.userProfileModule));
        provideShareIntentProvider = DoubleCheck.provider(ShareIntentFactory.create(builder.userProfileModule));
        provideShareControllerProvider = DoubleCheck.provider(ProvideUseCaseFactory.create(builder.userProfileModule,
                provideShareIntentProvider));
        provideProfileViewModelProvider = DoubleCheck.provider(ProvideCoordinatorFactory.create(builder.userProfileModule,
                timeFormatterProvider, locationFormatterProvider, provideViewHolderProvider, provideViewBinderProvider,
                provideNavigatorProvider, provideShareControllerProvider));
        provideShareDialogProvider = DoubleCheck.provider(ShareDialogFactory.create(builder.userProfileModule));
        provideProfileViewProvider = DoubleCheck.provider(ProfileViewFactory.create(builder.userProfileModule));
        // Because this provider is cached, the ErrorHandler factory, the presenter factory and
        // injectUserPostsFragment all see the same UserPostsView object.
        provideProfileAdapterInstanceProvider = DoubleCheck.provider(ProvideViewModelFactory.create(
                builder.userProfileModule, provideProfileViewModelProvider, provideShareDialogProvider,
                provideProfileViewProvider));
        albumRepositoryProvider = new AlbumRepositoryProvider(builder.applicationComponent);
        deleteAccountUseCaseProvider = new DeleteAccountUseCaseProvider(builder.applicationComponent);
        provideProfileAdapterProvider = DoubleCheck.provider(ProfileAdapterFactory.create(builder.userProfileModule,
                provideProfileAdapterInstanceProvider, albumRepositoryProvider, provideNavigatorProvider,
                deleteAccountUseCaseProvider));
        // Assigned last because it depends on five earlier providers. The RsvpReceiver is asked of
        // the application component, and the other four come from cached providers.
        provideProfilePresenterProvider = DoubleCheck.provider(ProvidePresenterFactory.create(builder.userProfileModule,
                rsvpReceiverProvider, provideProfileStateProvider, provideProfileRouterProvider,
                provideProfileAdapterProvider, provideProfileAdapterInstanceProvider));
    }

    /**
     * Both values come from cached providers, so the view set on the fragment is the same object
     * that was handed to the presenter factory. Repeated inject calls on one component also hand
     * out the same presenter and view.
     */
    private UserPostsFragment injectUserPostsFragment(UserPostsFragment instance) {
        UserPostsFragmentInjector.setPresenter(instance, provideProfilePresenterProvider.get());
        UserPostsFragmentInjector.setView(instance, provideProfileAdapterInstanceProvider.get());
        return instance;
    }

    /**
     * Entry point of UserProfileComponent. It returns nothing, because the fragment is changed in
     * place.
     */
    @Override
    public void inject(UserPostsFragment fragment) {
        injectUserPostsFragment(fragment);
    }

    /**
     * Every nested provider below follows one pattern. It holds the ApplicationComponent, calls
     * the matching accessor on each get, and turns a null result into a NullPointerException, so a
     * missing binding fails at injection time.
     */
    private static class DeleteAccountUseCaseProvider implements Provider<DeleteAccountUseCase> {
        private final ApplicationComponent applicationComponent;

        DeleteAccountUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DeleteAccountUseCase get() {
            DeleteAccountUseCase provided = applicationComponent.deleteAccountUseCase();
            if (provided == null) {
                // The same check and message repeat in each delegating provider below.
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Delegates to albumRepository(). Its result is used only by the ErrorHandler factory.
     */
    private static class AlbumRepositoryProvider implements Provider<AlbumRepository> {
        private final ApplicationComponent applicationComponent;

        AlbumRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AlbumRepository get() {
            AlbumRepository provided = applicationComponent.albumRepository();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Delegates to locationFormatter(). Its result feeds only the UserFeedAdapter factory.
     */
    private static class LocationFormatterProvider implements Provider<LocationFormatter> {
        private final ApplicationComponent applicationComponent;

        LocationFormatterProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public LocationFormatter get() {
            LocationFormatter provided = applicationComponent.locationFormatter();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Delegates to timeFormatter(). Its result feeds only the UserFeedAdapter factory.
     */
    private static class TimeFormatterProvider implements Provider<TimeFormatter> {
        private final ApplicationComponent applicationComponent;

        TimeFormatterProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public TimeFormatter get() {
            TimeFormatter provided = applicationComponent.timeFormatter();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Delegates to rsvpToEventUseCase(). Its result is one of the four inputs of the
     * UserFeedPresenter.
     */
    private static class RsvpToEventUseCaseProvider implements Provider<RsvpToEventUseCase> {
        private final ApplicationComponent applicationComponent;

        RsvpToEventUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public RsvpToEventUseCase get() {
            RsvpToEventUseCase provided = applicationComponent.rsvpToEventUseCase();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Delegates to userStatusUseCase(). Its result is one of the four inputs of the
     * UserFeedPresenter.
     */
    private static class UserStatusUseCaseProvider implements Provider<UserStatusUseCase> {
        private final ApplicationComponent applicationComponent;

        UserStatusUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public UserStatusUseCase get() {
            UserStatusUseCase provided = applicationComponent.userStatusUseCase();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Delegates to getMoreUserFeedUseCase(). Its result is one of the four inputs of the
     * UserFeedPresenter.
     */
    private static class GetMoreUserFeedUseCaseProvider implements Provider<GetMoreUserFeedUseCase> {
        private final ApplicationComponent applicationComponent;

        GetMoreUserFeedUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GetMoreUserFeedUseCase get() {
            GetMoreUserFeedUseCase provided = applicationComponent.getMoreUserFeedUseCase();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Delegates to getUserFeedUseCase(). Its result is one of the four inputs of the
     * UserFeedPresenter.
     */
    private static class GetUserFeedUseCaseProvider implements Provider<GetUserFeedUseCase> {
        private final ApplicationComponent applicationComponent;

        GetUserFeedUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GetUserFeedUseCase get() {
            GetUserFeedUseCase provided = applicationComponent.getUserFeedUseCase();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Delegates to rsvpReceiver(). Its result goes straight to the presenter factory.
     */
    private static class RsvpReceiverProvider implements Provider<RsvpReceiver> {
        private final ApplicationComponent applicationComponent;

        RsvpReceiverProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public RsvpReceiver get() {
            RsvpReceiver provided = applicationComponent.rsvpReceiver();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Collects the two inputs. The setters can run in any order, and each replaces any earlier
     * value.
     */
    public static final class Builder {
        private UserProfileModule userProfileModule;
        private ApplicationComponent applicationComponent;

        private Builder() {}

        /**
         * Rejects null immediately, so the failure points at the caller rather than surfacing
         * later in build.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException();
            }
            this.applicationComponent = applicationComponent;
            return this;
        }

        /**
         * The module is checked first, so a builder with neither input set reports the
         * UserProfileModule message.
         */
        public UserProfileInjector.UserProfileComponent build() {
            if (userProfileModule == null) {
                throw new IllegalStateException(UserProfileModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserProfileComponent(this);
        }

        /**
         * Follows the same null rule as applicationComponent. The module carries the fragment that
         * the screen objects are built from.
         */
        public Builder profileModule(UserProfileModule userProfileModule) {
            if (userProfileModule == null) {
                throw new NullPointerException();
            }
            this.userProfileModule = userProfileModule;
            return this;
        }
    }
}
