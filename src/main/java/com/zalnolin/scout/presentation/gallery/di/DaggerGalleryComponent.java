/*
 * Wires the gallery screen's object graph for one FlickrFragment. The Builder collects a
 * GalleryModule and an ApplicationComponent, build() checks that both are present, and the
 * constructor turns them into a chain of providers in initialize(). inject() then pulls the
 * FlickrPresenter and FlickrView from that chain and writes them into the fragment through
 * FlickrFragmentInjector. Every module-backed provider is wrapped in DoubleCheck, so within one
 * component each of those objects is created at most once and shared by all its consumers. The
 * three ApplicationComponent adapters are not wrapped, so they query the application component on
 * each get().
 */
package com.zalnolin.scout.presentation.gallery.di;

import app.usecase.gallery.PhotoSets;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;
import com.zalnolin.scout.presentation.album_details.AlbumExtraKey;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.GridItemDecorator;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.gallery.flickr.FlickrAdapter;
import com.zalnolin.scout.presentation.gallery.flickr.FlickrFragment;
import com.zalnolin.scout.presentation.gallery.flickr.FlickrFragmentInjector;
import com.zalnolin.scout.presentation.gallery.flickr.FlickrModel;
import com.zalnolin.scout.presentation.gallery.flickr.FlickrPresenter;
import com.zalnolin.scout.presentation.gallery.flickr.FlickrView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGalleryComponent implements GalleryInjector.Injector {
    /**
     * Each field is assigned once in initialize(). After that it is read only by injectMembers()
     * or by providers created later in initialize().
     */
    private Provider<FlickrAdapter> galleryModelProvider;
    private Provider<GridItemDecorator> spacingDecorationProvider;
    private Provider<EndlessScrollListener> imageCacheProvider;
    private Provider<FlickrView> galleryInteractorProvider;
    private Provider<PhotoSets> apiClientProvider;
    private Provider<FlickrModel> galleryRouterProvider;
    private Provider<ScoutNavigator> navigatorProvider;
    private Provider<AlbumRepository> albumRepositoryProvider;
    private Provider<DeleteAccountUseCase> threadSchedulerProvider;
    private Provider<ErrorHandler> albumsUseCaseProvider;
    private Provider<AlbumExtraKey> albumDetailsProvider;
    private Provider<FlickrPresenter> galleryPresenterProvider;

    private DaggerGalleryComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each create() call receives the field's current value, so a provider
     * must be assigned before any line that passes it on; if a consumer is moved above its
     * dependency, it captures null.
     */
    private void initialize(Builder builder) {
        this.galleryModelProvider = DoubleCheck.provider(GalleryModelProvider.create(builder.galleryModule));
        this.spacingDecorationProvider = DoubleCheck.provider(GridItemDecoratorFactory.create(builder.galleryModule));
        this.imageCacheProvider = DoubleCheck.provider(ImageCacheProvider.create(builder.galleryModule));
        // Because this provider is DoubleCheck-wrapped, the single FlickrView it builds is reused
        // by albumsUseCaseProvider, by galleryPresenterProvider and by the fragment's own field.
        this.galleryInteractorProvider = DoubleCheck.provider(GalleryInteractorProvider.create(builder.galleryModule, this.galleryModelProvider, this.spacingDecorationProvider, this.imageCacheProvider));
        // This provider is not wrapped, so each get() calls photoSets() again. Its only consumer
        // here, galleryRouterProvider, is wrapped, so it reads the value once.
        this.apiClientProvider = new ApiClientProvider(builder.applicationComponent);
        this.galleryRouterProvider = DoubleCheck.provider(GalleryRouterProvider.create(builder.galleryModule, this.apiClientProvider));
        // The single navigator built here goes to both the ErrorHandler and the presenter.
        this.navigatorProvider = DoubleCheck.provider(NavigatorProvider.create(builder.galleryModule));
        this.albumRepositoryProvider = new AlbumRepositoryProvider(builder.applicationComponent);
        this.threadSchedulerProvider = new ThreadSchedulerProvider(builder.applicationComponent);
        this.albumsUseCaseProvider = DoubleCheck.provider(AlbumsUseCaseProvider.create(builder.galleryModule, this.galleryInteractorProvider, this.albumRepositoryProvider, this.navigatorProvider, this.threadSchedulerProvider));
        this.albumDetailsProvider = DoubleCheck.provider(AlbumDetailsProvider.create(builder.galleryModule));
        // The presenter is the end of the chain. Its first get() creates, in argument order, the
        // view (with adapter, decorator and listener), the model, the navigator, the error handler
        // and the album key.
        this.galleryPresenterProvider = DoubleCheck.provider(GalleryPresenterProvider.create(builder.galleryModule, this.galleryInteractorProvider, this.galleryRouterProvider, this.navigatorProvider, this.albumsUseCaseProvider, this.albumDetailsProvider));
    }

    /**
     * Both values come from DoubleCheck providers, so the FlickrView injected second is the same
     * instance that was passed to the presenter's constructor.
     */
    private FlickrFragment injectMembers(FlickrFragment instance) {
        FlickrFragmentInjector.injectFlickrPresenter(instance, (FlickrPresenter) this.galleryPresenterProvider.get());
        FlickrFragmentInjector.injectFlickrView(instance, (FlickrView) this.galleryInteractorProvider.get());
        return instance;
    }

    @Override // com.zalnolin.scout.presentation.gallery.di.GalleryInjector.Injector
    public void inject(FlickrFragment fragment) {
        injectMembers(fragment);
    }

    public static final class Builder {
        private GalleryModule galleryModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // A null argument throws NullPointerException here, so build() sees null only if this
            // setter was never called.
            Preconditions.checkNotNull(applicationComponent);
            this.applicationComponent = applicationComponent;
            return this;
        }

        /**
         * galleryModule is checked first, so when both are missing the exception names
         * GalleryModule; the message is the class's canonical name followed by " must be set".
         */
        public GalleryInjector.Injector build() {
            if (this.galleryModule == null) {
                throw new IllegalStateException(GalleryModule.class.getCanonicalName() + " must be set");
            } else if (this.applicationComponent != null) {
                return new DaggerGalleryComponent(this);
            } else {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder galleryModule(GalleryModule galleryModule) {
            Preconditions.checkNotNull(galleryModule);
            this.galleryModule = galleryModule;
            return this;
        }
    }

    /**
     * Adapts applicationComponent.photoSets() to a Provider. It calls that method on every get()
     * and throws NullPointerException on a null result.
     */
    private static class ApiClientProvider implements Provider<PhotoSets> {
        private final ApplicationComponent applicationComponent;

        ApiClientProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        public PhotoSets get() {
            PhotoSets photoSets = this.applicationComponent.photoSets();
            Preconditions.checkNotNull(photoSets, "Cannot return null from a non-@Nullable component method");
            return photoSets;
        }
    }

    /**
     * Same pattern for AlbumRepository: one albumRepository() call per get(), with null rejected.
     */
    private static class AlbumRepositoryProvider implements Provider<AlbumRepository> {
        private final ApplicationComponent applicationComponent;

        AlbumRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        public AlbumRepository get() {
            AlbumRepository albumRepository = this.applicationComponent.albumRepository();
            Preconditions.checkNotNull(albumRepository, "Cannot return null from a non-@Nullable component method");
            return albumRepository;
        }
    }

    /**
     * Same pattern, supplying the result of applicationComponent.deleteAccountUseCase().
     */
    private static class ThreadSchedulerProvider implements Provider<DeleteAccountUseCase> {
        private final ApplicationComponent applicationComponent;

        ThreadSchedulerProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        public DeleteAccountUseCase get() {
            DeleteAccountUseCase deleteAccountUseCase = this.applicationComponent.deleteAccountUseCase();
            Preconditions.checkNotNull(deleteAccountUseCase, "Cannot return null from a non-@Nullable component method");
            return deleteAccountUseCase;
        }
    }
}
