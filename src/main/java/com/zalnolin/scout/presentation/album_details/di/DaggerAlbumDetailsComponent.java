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
import com.zalnolin.scout.presentation.album_details.ShareMessageFormatter;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;
import app.logging.AlbumRepository;
import com.scout.core.data.share.ShareHelper;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.gallery.AlbumPhotos;

import f.a.a_2;

/**
 * Builds the album details graph from an AlbumDetailsModule and an ApplicationComponent and
 * injects AlbumDetailsActivity. Every provider is created once, in the constructor, so the same
 * providers serve every inject call on this instance.
 */
public final class DaggerAlbumDetailsComponent implements AlbumDetailsInjector.Injector {
  private a_2<AlbumPhotos> cacheProvider;

  private a_2<AlbumPhotoModel> presenterProvider;

  private a_2<AlbumDetailsAdapter> interactorProvider;

  private a_2<Context> contextProvider;

  private a_2<AlbumSpanSizeLookup> viewProvider;

  private a_2<GridLayoutManager> layoutManagerProvider;

  private a_2<EndlessScrollListener> imageLoaderProvider;

  private a_2<AlbumDetailsView> adapterProvider;

  private a_2<ScoutNavigator> schedulerProvider;

  private a_2<AlbumRepository> dataProvider;

  private a_2<DeleteAccountUseCase> databaseProvider;

  private a_2<ErrorHandler> eventBusProvider;

  private a_2<AlbumExtraKey> albumPresenterProvider;

  private a_2<PhotoParcelPacker> previewPresenterProvider;

  private a_2<ShareMessageFormatter> navigatorProvider;

  private a_2<ShareHelper> storageProvider;

  private a_2<AlbumDetailsPresenter> activityPresenterProvider;

  /**
   * Reachable only through builder(), whose build() has already checked that both inputs are set.
   */
  private DaggerAlbumDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory receives the provider fields' current values, so a field must be
   * assigned above every line that passes it. A field assigned later would be passed as null.
   */
  private void initialize(final Builder builder) {
    // Application-level dependencies go through the ApplicationComponent on every get(). Unlike
    // the module providers, they are not wrapped.
    this.cacheProvider = new AlbumPhotosProvider(builder.applicationComponent);
    this.presenterProvider =
        d.a.a_2.a(AlbumPhotoModelFactory.create(builder.albumDetailsModule, cacheProvider));
    this.interactorProvider =
        d.a.a_2.a(AlbumDetailsModelFactory.create(builder.albumDetailsModule));
    this.contextProvider = d.a.a_2.a(ContextFactory.create(builder.albumDetailsModule));
    this.viewProvider =
        d.a.a_2.a(
            AlbumDetailsAdapterFactory.create(
                builder.albumDetailsModule, interactorProvider));
    this.layoutManagerProvider =
        d.a.a_2.a(
            LayoutManagerFactory.create(
                builder.albumDetailsModule, contextProvider, viewProvider));
    this.imageLoaderProvider =
        d.a.a_2.a(SelectionStateFactory.create(builder.albumDetailsModule));
    // The AlbumDetailsView provider needs the adapter, the scroll listener and the grid layout
    // manager, which is itself built from the context and the span-size lookup. It must come after
    // all of them.
    this.adapterProvider =
        d.a.a_2.a(
            AlbumDetailsControllerFactory.create(
                builder.albumDetailsModule,
                interactorProvider,
                layoutManagerProvider,
                imageLoaderProvider));
    this.schedulerProvider =
        d.a.a_2.a(DispatcherFactory.create(builder.albumDetailsModule));
    this.dataProvider = new AlbumRepositoryProvider(builder.applicationComponent);
    this.databaseProvider = new DeleteAccountUseCaseProvider(builder.applicationComponent);
    // The ErrorHandler takes the AlbumDetailsView provider, so adapterProvider must already be
    // assigned.
    this.eventBusProvider =
        d.a.a_2.a(
            AlbumDetailsEventsFactory.create(
                builder.albumDetailsModule,
                adapterProvider,
                dataProvider,
                schedulerProvider,
                databaseProvider));
    this.albumPresenterProvider =
        d.a.a_2.a(AlbumDetailsNavigatorFactory.create(builder.albumDetailsModule));
    this.previewPresenterProvider =
        d.a.a_2.a(PhotoPreviewFactory.create(builder.albumDetailsModule));
    this.navigatorProvider =
        d.a.a_2.a(AlbumDetailsShareTargetFactory.create(builder.albumDetailsModule, contextProvider));
    this.storageProvider =
        d.a.a_2.a(ShareIntentFactory.create(builder.albumDetailsModule, navigatorProvider));
    // This comes last because the presenter takes seven providers set above. That includes the
    // share chain, where navigatorProvider feeds storageProvider.
    this.activityPresenterProvider =
        d.a.a_2.a(
            AlbumDetailsPresenterFactory.create(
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
   * The presenter is injected before the view, and each comes from get() on its stored provider.
   */
  private AlbumDetailsActivity injectActivity(AlbumDetailsActivity instance) {
    AlbumDetailsActivityMembersInjector.injectPresenter(instance, activityPresenterProvider.get());
    AlbumDetailsActivityMembersInjector.injectView(instance, adapterProvider.get());
    return instance;
  }

  private static class DeleteAccountUseCaseProvider implements a_2<DeleteAccountUseCase> {
    private final ApplicationComponent component;

    DeleteAccountUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public DeleteAccountUseCase get() {
      DeleteAccountUseCase deleteAccountUseCase = component.deleteAccountUseCase();
      d.a.c_2.b(deleteAccountUseCase, "Cannot return null from a non-@Nullable component method");
      return deleteAccountUseCase;
    }
  }

  private static class AlbumRepositoryProvider implements a_2<AlbumRepository> {
    private final ApplicationComponent component;

    AlbumRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AlbumRepository get() {
      AlbumRepository albumRepository = component.albumRepository();
      d.a.c_2.b(albumRepository, "Cannot return null from a non-@Nullable component method");
      return albumRepository;
    }
  }

  private static class AlbumPhotosProvider implements a_2<AlbumPhotos> {
    private final ApplicationComponent component;

    AlbumPhotosProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AlbumPhotos get() {
      AlbumPhotos albumPhotos = component.albumPhotos();
      d.a.c_2.b(albumPhotos, "Cannot return null from a non-@Nullable component method");
      return albumPhotos;
    }
  }

  public static final class Builder {
    private AlbumDetailsModule albumDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder albumDetailsModule(AlbumDetailsModule albumDetailsModule) {
      d.a.c_2.a(albumDetailsModule);
      this.albumDetailsModule = albumDetailsModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      d.a.c_2.a(applicationComponent);
      this.applicationComponent = applicationComponent;
      return this;
    }

    /**
     * Both setters must have been called. Otherwise this throws IllegalStateException naming the
     * missing type, before any provider is built.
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
