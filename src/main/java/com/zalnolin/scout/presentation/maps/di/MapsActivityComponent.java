/*
 * Wires the map screen's object graph. A Builder takes a MapsModule and an ApplicationComponent,
 * initialize() creates one Provider per dependency, and inject() pulls the presenter and view from
 * that graph into a MapsActivity. Screen-level objects come through factories created over the
 * MapsModule, and most of those are wrapped in DoubleCheck so each is built once per component.
 * Use cases, the RSVP receiver and the album repository are fetched from the ApplicationComponent
 * by nested provider classes on each request. Each provider captures its dependencies when it is
 * created, so initialize() must create a provider before any provider that uses it.
 */
package com.zalnolin.scout.presentation.maps.di;

import android.location.LocationManager;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.decoration.SnapPositionNotifier;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.maps.CarouselFeedAdapter;
import com.zalnolin.scout.presentation.maps.MapController;
import com.zalnolin.scout.presentation.maps.MapMarkerIcons;
import com.zalnolin.scout.presentation.maps.MapMarkerManager;
import com.zalnolin.scout.presentation.maps.MapPresenter;
import com.zalnolin.scout.presentation.maps.MapsActivity;
import com.zalnolin.scout.presentation.maps.MapsInteractor;
import com.zalnolin.scout.presentation.maps.MapsView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.feed2.LocationOptionalUseCase;
import app.usecase.scouting.ScoutFeedItemsUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.logging.AlbumRepository;
import app.shared.core.platform.permission.PermissionChecker2;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapsActivityComponent implements MapsActivityInjector.Injector {
    /**
     * Assigned only in initialize(), which the constructor runs before the component is returned,
     * so none of these is null by the time inject() runs.
     */
    private Provider<ScoutFeedItemsUseCase> scoutFeedItemsUseCaseProvider;
    private Provider<UserStatusUseCase> userStatusUseCaseProvider;
    private Provider<RsvpToEventUseCase> rsvpToEventUseCaseProvider;
    private Provider<LocationOptionalUseCase> locationOptionalUseCaseProvider;
    private Provider<MapsInteractor> mapsInteractorProvider;
    private Provider<ScoutNavigator> scoutNavigatorProvider;
    private Provider<CarouselFeedAdapter> carouselFeedAdapterProvider;
    private Provider<SnapPositionNotifier> snapPositionNotifierProvider;
    private Provider<MapController> mapControllerProvider;
    private Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider;
    private Provider<MapsView> mapsViewProvider;
    private Provider<MapMarkerIcons> mapMarkerIconsProvider;
    private Provider<MapMarkerManager> mapMarkerManagerProvider;
    private Provider<PermissionChecker2> permissionCheckerProvider;
    private Provider<RsvpReceiver> rsvpReceiverProvider;
    private Provider<LocationManager> locationManagerProvider;
    private Provider<AlbumRepository> albumRepositoryProvider;
    private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<MapPresenter> mapPresenterProvider;

    private MapsActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // The seven application-level providers are not wrapped in DoubleCheck, so each get() asks
        // the ApplicationComponent again. Whether those objects are shared depends on how the
        // application component supplies them.
        scoutFeedItemsUseCaseProvider = new ClockProvider(builder.applicationComponent);
        userStatusUseCaseProvider = new ProvideInteractorProvider(builder.applicationComponent);
        rsvpToEventUseCaseProvider = new EventRepositoryProvider(builder.applicationComponent);
        locationOptionalUseCaseProvider = new CommonHelperProvider(builder.applicationComponent);
        // DoubleCheck.provider memoizes the first get() result, so the MapsInteractor is built
        // once per component, on first request rather than here.
        mapsInteractorProvider = DoubleCheck.provider(MapViewModelFactory.create(builder.mapsModule,
                scoutFeedItemsUseCaseProvider, userStatusUseCaseProvider, rsvpToEventUseCaseProvider,
                locationOptionalUseCaseProvider));
        scoutNavigatorProvider = DoubleCheck.provider(MapEventsFactory.create(builder.mapsModule));
        carouselFeedAdapterProvider = DoubleCheck.provider(
                MapInteractorFactory.create(builder.mapsModule, scoutNavigatorProvider));
        snapPositionNotifierProvider = DoubleCheck.provider(MapStoreFactory.create(builder.mapsModule));
        mapControllerProvider = DoubleCheck.provider(MapsPresenterFactory.create(builder.mapsModule));
        // Left unscoped, so each get() returns a new DialogAndSnackbarHelper. In this graph only
        // the MapsView factory holds this provider, and since MapsView is scoped, the helper is in
        // effect created once through it.
        dialogAndSnackbarHelperProvider = CommonHelperFactory.create(builder.mapsModule);
        // Depends on the four providers above, which is why they are assigned first: the factory
        // captures the field values as they are at this point.
        mapsViewProvider = DoubleCheck.provider(MapControllerFactory.create(builder.mapsModule,
                carouselFeedAdapterProvider, snapPositionNotifierProvider, mapControllerProvider,
                dialogAndSnackbarHelperProvider));
        mapMarkerIconsProvider = DoubleCheck.provider(MapModelFactory.create(builder.mapsModule));
        // mapMarkerIconsProvider also goes to the presenter below, and being scoped, it hands out
        // one MapMarkerIcons to every get().
        mapMarkerManagerProvider = DoubleCheck.provider(
                MapPresenterFactory.create(builder.mapsModule, mapMarkerIconsProvider));
        permissionCheckerProvider = DoubleCheck.provider(LocationServicesFactory.create(builder.mapsModule));
        rsvpReceiverProvider = new BackgroundJobProvider(builder.applicationComponent);
        locationManagerProvider = DoubleCheck.provider(LocationManagerFactory.create(builder.mapsModule));
        albumRepositoryProvider = new DataServiceProvider(builder.applicationComponent);
        deleteAccountUseCaseProvider = new NHelperProvider(builder.applicationComponent);
        // Created after the four providers it captures: mapsViewProvider, albumRepositoryProvider,
        // scoutNavigatorProvider and deleteAccountUseCaseProvider.
        errorHandlerProvider = DoubleCheck.provider(ProvideInteractorFactory.create(builder.mapsModule,
                mapsViewProvider, albumRepositoryProvider, scoutNavigatorProvider, deleteAccountUseCaseProvider));
        // Assigned last because it captures nine providers from the lines above. The first get()
        // on it triggers creation of whatever parts of the graph those factories request.
        mapPresenterProvider = DoubleCheck.provider(MapDelegateFactory.create(builder.mapsModule,
                mapsInteractorProvider, mapsViewProvider, mapMarkerIconsProvider, mapMarkerManagerProvider,
                permissionCheckerProvider, scoutNavigatorProvider, rsvpReceiverProvider, locationManagerProvider,
                errorHandlerProvider));
    }

    /**
     * Resolves the presenter before the router. Both are scoped, so repeated inject() calls on one
     * component hand the same presenter and MapsView to each activity.
     */
    private MapsActivity injectMapsActivity(MapsActivity activity) {
        com.zalnolin.scout.presentation.maps.MapsActivityInjector.setPresenter(activity, mapPresenterProvider.get());
        // The router is the same MapsView that mapsViewProvider hands to its other consumers, such
        // as the error handler factory.
        com.zalnolin.scout.presentation.maps.MapsActivityInjector.setRouter(activity, mapsViewProvider.get());
        return activity;
    }

    @Override
    public void inject(MapsActivity activity) {
        injectMapsActivity(activity);
    }

    /**
     * Collects the two required inputs. The setters reject null at once with a
     * NullPointerException, and build() rejects a missing input with an IllegalStateException, so
     * a component never starts with a null module or application component.
     */
    public static final class Builder {
        private MapsModule mapsModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public MapsActivityComponent.Builder mapsModule(MapsModule mapsModule) {
            this.mapsModule = (MapsModule) Preconditions.checkNotNull(mapsModule);
            return this;
        }

        public MapsActivityComponent.Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = (ApplicationComponent) Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * A Builder can be built more than once. Each build() makes a separate component, with its
         * own scoped instances, over the same module.
         */
        public MapsActivityInjector.Injector build() {
            if(this.mapsModule == null) {
                throw new IllegalStateException(MapsModule.class.getCanonicalName() + " must be set");
            } else if(this.applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            } else {
                return new MapsActivityComponent(this);
            }
        }
    }

    /**
     * Each of the seven nested providers forwards to one ApplicationComponent method on every
     * get() and turns a null result into a NullPointerException carrying the component-method
     * message.
     */
    private static class ClockProvider implements Provider<ScoutFeedItemsUseCase> {
        private final ApplicationComponent applicationComponent;

        ClockProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ScoutFeedItemsUseCase get() {
            return Preconditions.checkNotNull(
                    applicationComponent.scoutFeedItemsUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProvideInteractorProvider implements Provider<UserStatusUseCase> {
        private final ApplicationComponent applicationComponent;

        ProvideInteractorProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public UserStatusUseCase get() {
            return Preconditions.checkNotNull(
                    applicationComponent.userStatusUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class EventRepositoryProvider implements Provider<RsvpToEventUseCase> {
        private final ApplicationComponent applicationComponent;

        EventRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public RsvpToEventUseCase get() {
            return Preconditions.checkNotNull(
                    applicationComponent.rsvpToEventUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CommonHelperProvider implements Provider<LocationOptionalUseCase> {
        private final ApplicationComponent applicationComponent;

        CommonHelperProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public LocationOptionalUseCase get() {
            return Preconditions.checkNotNull(
                    applicationComponent.locationOptionalUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class BackgroundJobProvider implements Provider<RsvpReceiver> {
        private final ApplicationComponent applicationComponent;

        BackgroundJobProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public RsvpReceiver get() {
            return Preconditions.checkNotNull(
                    applicationComponent.rsvpReceiver(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class DataServiceProvider implements Provider<AlbumRepository> {
        private final ApplicationComponent applicationComponent;

        DataServiceProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AlbumRepository get() {
            return Preconditions.checkNotNull(
                    applicationComponent.albumRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NHelperProvider implements Provider<DeleteAccountUseCase> {
        private final ApplicationComponent applicationComponent;

        NHelperProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DeleteAccountUseCase get() {
            return Preconditions.checkNotNull(
                    applicationComponent.deleteAccountUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
