/*
 * Builds the album-details object graph and fills an AlbumDetailsActivity's presenter and view
 * fields. Builder collects an AlbumDetailsModule and an ApplicationComponent, and build() refuses
 * to go on unless both are set; the constructor then wires all providers once, in initialize.
 * Module-made objects are wrapped in DoubleCheck, so each is created at most once per component
 * instance. AlbumPhotos, AlbumRepository and DeleteAccountUseCase are fetched from the application
 * component on each get(). inject pulls the presenter and view from these providers, so repeated
 * injections through one component receive the same cached instances.
 */
package com.zalnolin.scout.presentation.album_details.di;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalnolin.scout.presentation.album_details.AlbumDetailsActivity;
import com.zalnolin.scout.presentation.album_details.AlbumDetailsActivityMembersInjector;
import com.zalnolin.scout.presentation.album_details.AlbumDetailsAdapter;
import com.zalnolin.scout.presentation.album_details.AlbumDetailsPresenter;
import com.zalnolin.scout.presentation.album_details.AlbumDetailsView;
import com.zalnolin.scout.presentation.album_details.AlbumExtraKey;
import com.zalnolin.scout.presentation.album_details.AlbumPhotoModel;
import com.zalnolin.scout.presentation.album_details.AlbumSpanSizeLookup;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;
import app.logging.AlbumRepository;
import app.share.ShareHelper;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.gallery.AlbumPhotos;

import javax.inject.Provider;

public final class DaggerAlbumDetailsComponent implements AlbumDetailsInjector.Injector {
  /**
   * Not wrapped in DoubleCheck, so each get() asks the application component again; it feeds
   * presenterProvider below.
   */
  private Provider<AlbumPhotos> cacheProvider;

  private Provider<AlbumPhotoModel> presenterProvider;

  private Provider<AlbumDetailsAdapter> interactorProvider;

  private Provider<Context> contextProvider;

  private Provider<AlbumSpanSizeLookup> viewProvider;

  private Provider<GridLayoutManager> layoutManagerProvider;

  private Provider<EndlessScrollListener> imageLoaderProvider;

  private Provider<AlbumDetailsView> adapterProvider;

  private Provider<ScoutNavigator> schedulerProvider;

  private Provider<AlbumRepository> dataProvider;

  private Provider<DeleteAccountUseCase> databaseProvider;

  private Provider<ErrorHandler> eventBusProvider;

  private Provider<AlbumExtraKey> albumPresenterProvider;

  private Provider<PhotoParcelPacker> previewPresenterProvider;

  private Provider<ShareMessageFormatter> navigatorProvider;

  private Provider<ShareHelper> storageProvider;

  private Provider<AlbumDetailsPresenter> activityPresenterProvider;

  private DaggerAlbumDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, and each factory receives providers assigned on
   * earlier lines. Moving an assignment above one it uses would hand a still-null field to that
   * factory. DoubleCheck defers each wrapped factory's get() until the first request, so wiring
   * here does not yet ask the module for objects.
   */
  private void initialize(final Builder builder) {
    this.cacheProvider = new AlbumPhotosProvider(builder.applicationComponent);
    // Depends on cacheProvider from the previous line; the resulting AlbumPhotoModel is cached for
    // this component.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(AlbumDetailsPresenterFactory.create(builder.albumDetailsModule, cacheProvider));
    this.interactorProvider =
        dagger.internal.DoubleCheck.provider(AlbumDetailsModelFactory.create(builder.albumDetailsModule));
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.albumDetailsModule));
    // Receives the same cached interactorProvider that adapterProvider uses later, so the span
    // lookup and the view share one AlbumDetailsAdapter instance.
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(
            AlbumDetailsGridAdapterFactory.create(
                builder.albumDetailsModule, interactorProvider));
    // Needs both the context and the span lookup, so it must come after the two assignments above
    // it.
    this.layoutManagerProvider =
        dagger.internal.DoubleCheck.provider(
            LayoutManagerFactory.create(
                builder.albumDetailsModule, contextProvider, viewProvider));
    this.imageLoaderProvider =
        dagger.internal.DoubleCheck.provider(SelectionStateFactory.create(builder.albumDetailsModule));
    // This cached AlbumDetailsView is injected into the activity and also passed to the
    // ErrorHandler and presenter factories, so all three hold the same view.
    this.adapterProvider =
        dagger.internal.DoubleCheck.provider(
            AlbumDetailsControllerFactory.create(
                builder.albumDetailsModule,
                interactorProvider,
                layoutManagerProvider,
                imageLoaderProvider));
    this.schedulerProvider =
        dagger.internal.DoubleCheck.provider(DispatcherFactory.create(builder.albumDetailsModule));
    // Like cacheProvider, these two forward to the application component without caching here.
    this.dataProvider = new AlbumRepositoryProvider(builder.applicationComponent);
    this.databaseProvider = new DeleteAccountUseCaseProvider(builder.applicationComponent);
    // The ErrorHandler combines the view, AlbumRepository, ScoutNavigator and
    // DeleteAccountUseCase, so all four providers must already be assigned.
    this.eventBusProvider =
        dagger.internal.DoubleCheck.provider(
            AlbumDetailsEventsFactory.create(
                builder.albumDetailsModule,
                adapterProvider,
                dataProvider,
                schedulerProvider,
                databaseProvider));
    this.albumPresenterProvider =
        dagger.internal.DoubleCheck.provider(AlbumDetailsNavigatorFactory.create(builder.albumDetailsModule));
    this.previewPresenterProvider =
        dagger.internal.DoubleCheck.provider(PhotoPreviewFactory.create(builder.albumDetailsModule));
    // Chain: context, then ShareMessageFormatter, then ShareHelper on the next line.
    this.navigatorProvider =
        dagger.internal.DoubleCheck.provider(AlbumDetailsShareTargetFactory.create(builder.albumDetailsModule, contextProvider));
    this.storageProvider =
        dagger.internal.DoubleCheck.provider(ShareIntentFactory.create(builder.albumDetailsModule, navigatorProvider));
    // The presenter is the last node and takes seven providers, so every one of them must be
    // assigned before this line.
    this.activityPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            AlbumDetailsAdapterFactory.create(
                builder.albumDetailsModule,
                presenterProvider,
                adapterProvider,
                schedulerProvider,
                eventBusProvider,
                albumPresenterProvider,
                previewPresenterProvider,
                storageProvider));
  }

  @Override
  public void inject(AlbumDetailsActivity target) {
    injectActivity(target);
  }

  /**
   * Presenter is set before view. Both come from DoubleCheck providers, so a second call gives the
   * same objects rather than new ones. The returned instance is ignored by inject.
   */
  private AlbumDetailsActivity injectActivity(AlbumDetailsActivity instance) {
    AlbumDetailsActivityMembersInjector.injectPresenter(instance, activityPresenterProvider.get());
    AlbumDetailsActivityMembersInjector.injectView(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Forwards to the application component. Preconditions.checkNotNull throws a
   * NullPointerException with the given message if the component returns null.
   */
  private static class DeleteAccountUseCaseProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent component;

    DeleteAccountUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public DeleteAccountUseCase get() {
      DeleteAccountUseCase deleteAccountUseCase = component.deleteAccountUseCase();
      dagger.internal.Preconditions.checkNotNull(deleteAccountUseCase, "Cannot return null from a non-@Nullable component method");
      return deleteAccountUseCase;
    }
  }

  /**
   * Same forwarding and null check as above, for AlbumRepository.
   */
  private static class AlbumRepositoryProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent component;

    AlbumRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AlbumRepository get() {
      AlbumRepository albumRepository = component.albumRepository();
      dagger.internal.Preconditions.checkNotNull(albumRepository, "Cannot return null from a non-@Nullable component method");
      return albumRepository;
    }
  }

  /**
   * Same forwarding and null check, for AlbumPhotos.
   */
  private static class AlbumPhotosProvider implements Provider<AlbumPhotos> {
    private final ApplicationComponent component;

    AlbumPhotosProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AlbumPhotos get() {
      AlbumPhotos albumPhotos = component.albumPhotos();
      dagger.internal.Preconditions.checkNotNull(albumPhotos, "Cannot return null from a non-@Nullable component method");
      return albumPhotos;
    }
  }

  /**
   * Setters reject null at once with a NullPointerException. Calling a setter twice keeps the last
   * value.
   */
  public static final class Builder {
    private AlbumDetailsModule albumDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder albumDetailsModule(AlbumDetailsModule albumDetailsModule) {
      dagger.internal.Preconditions.checkNotNull(albumDetailsModule);
      this.albumDetailsModule = albumDetailsModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      dagger.internal.Preconditions.checkNotNull(applicationComponent);
      this.applicationComponent = applicationComponent;
      return this;
    }

    /**
     * Both inputs are required: a missing one throws IllegalStateException naming its class,
     * rather than failing later inside initialize.
     */
    public AlbumDetailsInjector.Injector build() {
      if (albumDetailsModule == null) {
        throw new IllegalStateException(AlbumDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlbumDetailsComponent(this);
    }
  }
}
