/*
 * Wires the gallery screen's object graph and injects the activity. The builder collects the
 * module and the application component. initialize chains providers so that each dependency is
 * built from one of those two sources on first request. inject pulls the presenter and the view
 * and writes them into the activity. Providers wrapped in DoubleCheck cache their first result, so
 * the activity, the presenter and the error handler share one view and one navigator within a
 * component.
 */
package com.zalnolin.scout.presentation.details_gallery.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryActivity;
import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryAdapter;
import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryMembersInjector;
import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryPresenter;
import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryView;
import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import com.zalnolin.scout.presentation.details_gallery.GridSpacingDecoration;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

public final class DaggerDetailsGalleryComponent implements DetailsGalleryInjector.Injector {
    private javax.inject.Provider<DetailsGalleryView> viewProvider;

    private javax.inject.Provider<ErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<PhotoParcelPacker> photoParcelPackerProvider;

    private javax.inject.Provider<GalleryDetailsPacker> galleryDetailsPackerProvider;

    private javax.inject.Provider<ScoutNavigator> navigationProvider;

    private javax.inject.Provider<GridSpacingDecoration> decorationProvider;

    private javax.inject.Provider<DetailsGalleryAdapter> adapterProvider;

    private javax.inject.Provider<DialogAndSnackbarHelper> dialogCreatorProvider;

    private javax.inject.Provider<AlbumRepository> mainDependencyProvider;

    private javax.inject.Provider<DetailsGalleryPresenter> presenterProvider;

    private javax.inject.Provider<DeleteAccountUseCase> appDependencyProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked both inputs.
     */
    private DaggerDetailsGalleryComponent(DaggerDetailsGalleryComponent.Builder builder) {
        this.initialize(builder);
    }

    public static DaggerDetailsGalleryComponent.Builder builder() {
        return new DaggerDetailsGalleryComponent.Builder();
    }

    /**
     * Order matters. Each provider field must be assigned before it is passed to a later factory,
     * because those factories keep the reference they receive. The adapter, decoration and dialog
     * providers come before the view, and the view and navigation come before the error handler
     * and presenter.
     */
    private void initialize(final DaggerDetailsGalleryComponent.Builder builder) {
        this.photoParcelPackerProvider = dagger.internal.DoubleCheck.provider(PhotoPreviewPresenterFactory.create(builder.module));

        this.galleryDetailsPackerProvider = dagger.internal.DoubleCheck.provider(GalleryDetailsPackerFactory.create(builder.module));

        this.adapterProvider = dagger.internal.DoubleCheck.provider(AdapterFactory.create(builder.module));

        this.decorationProvider = dagger.internal.DoubleCheck.provider(GalleryViewFactory.create(builder.module));

        this.dialogCreatorProvider = dagger.internal.DoubleCheck.provider(DialogCreatorFactory.create(builder.module));

        // Cached, so the activity's view field and the view given to the presenter and error
        // handler are one instance.
        this.viewProvider =
                dagger.internal.DoubleCheck.provider(
                        ViewFactory.create(
                                builder.module, adapterProvider, decorationProvider, dialogCreatorProvider));

        // Not cached: each get asks the application component again. Only the error handler
        // factory reads it, and that factory is cached.
        this.mainDependencyProvider = new AppEventProvider(builder.appComponent);

        this.navigationProvider = dagger.internal.DoubleCheck.provider(NavigationFactory.create(builder.module));

        // Also uncached, and read only by the error handler factory.
        this.appDependencyProvider = new AppServiceProvider(builder.appComponent);

        // The error handler needs the view, so requesting it builds the view first if it does not
        // exist yet.
        this.errorHandlerProvider =
                dagger.internal.DoubleCheck.provider(
                        ErrorHandlerFactory.create(
                                builder.module,
                                viewProvider,
                                mainDependencyProvider,
                                navigationProvider,
                                appDependencyProvider));

        // Getting the presenter builds the packers, error handler, navigator and view in turn. The
        // view fetched afterwards by inject therefore comes from the cache.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        PresenterFactory.create(
                                builder.module,
                                photoParcelPackerProvider,
                                galleryDetailsPackerProvider,
                                errorHandlerProvider,
                                navigationProvider,
                                viewProvider));
    }

    @Override
    public void inject(DetailsGalleryActivity activity) {
        injectDetailsGalleryActivity(activity);
    }

    private DetailsGalleryActivity injectDetailsGalleryActivity(
            DetailsGalleryActivity instance) {
        // The presenter is requested before the view, yet both end up holding the same cached
        // view.
        DetailsGalleryMembersInjector.setPresenter(instance, presenterProvider.get());
        DetailsGalleryMembersInjector.setView(instance, viewProvider.get());
        return instance;
    }

    /**
     * Both module and appComponent must be set before build, in any order. The setters reject null
     * at once, and build throws IllegalStateException naming whichever input is missing, checking
     * the module first.
     */
    public static final class Builder {
        private ApplicationComponent appComponent;

        private DetailsGalleryModule module;

        private Builder() {
        }

        public DaggerDetailsGalleryComponent.Builder appComponent(ApplicationComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public DetailsGalleryInjector.Injector build() {
            if (module == null) {
                throw new IllegalStateException(DetailsGalleryModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDetailsGalleryComponent(this);
        }

        public DaggerDetailsGalleryComponent.Builder module(DetailsGalleryModule module) {
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }
    }

    /**
     * Adapts the application component's albumRepository method to a Provider and rejects a null
     * result with NullPointerException.
     */
    private static class AppEventProvider implements javax.inject.Provider<AlbumRepository> {
        private final ApplicationComponent applicationComponent;

        AppEventProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AlbumRepository get() {
            AlbumRepository instance = applicationComponent.albumRepository();
            dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Adapts deleteAccountUseCase the same way, with the same null check.
     */
    private static class AppServiceProvider implements javax.inject.Provider<DeleteAccountUseCase> {
        private final ApplicationComponent applicationComponent;

        AppServiceProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DeleteAccountUseCase get() {
            DeleteAccountUseCase instance = applicationComponent.deleteAccountUseCase();
            dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }
}
