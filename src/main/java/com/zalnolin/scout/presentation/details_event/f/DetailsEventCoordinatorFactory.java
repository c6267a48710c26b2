/*
 * Builds a DetailsEventPresenter from eight dependencies: it resolves every stored provider inside
 * get() and passes the results to the module's provideDetailsEventPresenter. Six of those input
 * types are outputs of other factories in this package. ErrorHandler comes from
 * NavigationPresenterFactory, DetailsEventModel from DetailsEventPresenterFactory and
 * GalleryDetailsPacker from GalleryPresenterFactory. UpdateParcelPacker comes from
 * UpdatesDetailsFactory, ShareHelper from ResourceHelperFactory and EventDetailsFragment from
 * DetailsEventScreenFactory. Construction only stores providers, so nothing in that chain is
 * created until get() is called.
 */
package com.zalnolin.scout.presentation.details_event.f;

import app.share.ShareHelper;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.details_event.DetailsEventModel;
import com.zalnolin.scout.presentation.details_event.DetailsEventPresenter;
import com.zalnolin.scout.presentation.details_event.EventDetailsFragment;
import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.updates_details.UpdateParcelPacker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailsEventCoordinatorFactory implements Factory<DetailsEventPresenter> {
  private final DetailsEventModule module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<DetailsEventModel> detailsEventModelProvider;

  private final Provider<ScoutNavigator> scoutNavigatorProvider;

  private final Provider<GalleryDetailsPacker> galleryDetailsPackerProvider;

  private final Provider<UpdateParcelPacker> updateParcelPackerProvider;

  private final Provider<DetailsActionsReceiver> detailsActionsReceiverProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<EventDetailsFragment> eventDetailsFragmentProvider;

  /**
   * Only keeps references. No provider is asked for a value here, so the factory can be wired
   * before any of its dependencies exist.
   */
  public DetailsEventCoordinatorFactory(
      DetailsEventModule module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DetailsEventModel> detailsEventModelProvider,
      Provider<ScoutNavigator> scoutNavigatorProvider,
      Provider<GalleryDetailsPacker> galleryDetailsPackerProvider,
      Provider<UpdateParcelPacker> updateParcelPackerProvider,
      Provider<DetailsActionsReceiver> detailsActionsReceiverProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<EventDetailsFragment> eventDetailsFragmentProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.detailsEventModelProvider = detailsEventModelProvider;
    this.scoutNavigatorProvider = scoutNavigatorProvider;
    this.galleryDetailsPackerProvider = galleryDetailsPackerProvider;
    this.updateParcelPackerProvider = updateParcelPackerProvider;
    this.detailsActionsReceiverProvider = detailsActionsReceiverProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.eventDetailsFragmentProvider = eventDetailsFragmentProvider;
  }

  /**
   * Equivalent to the constructor. It returns the factory typed as Factory<DetailsEventPresenter>
   * so callers depend only on that interface.
   */
  public static Factory<DetailsEventPresenter> create(
      DetailsEventModule module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DetailsEventModel> detailsEventModelProvider,
      Provider<ScoutNavigator> scoutNavigatorProvider,
      Provider<GalleryDetailsPacker> galleryDetailsPackerProvider,
      Provider<UpdateParcelPacker> updateParcelPackerProvider,
      Provider<DetailsActionsReceiver> detailsActionsReceiverProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<EventDetailsFragment> eventDetailsFragmentProvider) {
    return new DetailsEventCoordinatorFactory(module, errorHandlerProvider, detailsEventModelProvider, scoutNavigatorProvider, galleryDetailsPackerProvider, updateParcelPackerProvider, detailsActionsReceiverProvider, shareHelperProvider, eventDetailsFragmentProvider);
  }

  @Override
  public DetailsEventPresenter get() {
    // Java evaluates the arguments left to right, so the providers run in this order: error
    // handler first, then model, navigator, gallery packer, update packer, actions receiver, share
    // helper, and the fragment last. If one throws, the ones after it are never asked. All eight
    // parameter types differ, so swapping two arguments fails to compile rather than silently
    // passing the wrong object. Each get() asks every provider once. Two get() calls therefore ask
    // each provider twice, and whether they hand back the same objects depends on the providers
    // supplied.
    DetailsEventPresenter result = module.provideDetailsEventPresenter(errorHandlerProvider.get(), detailsEventModelProvider.get(), scoutNavigatorProvider.get(), galleryDetailsPackerProvider.get(), updateParcelPackerProvider.get(), detailsActionsReceiverProvider.get(), shareHelperProvider.get(), eventDetailsFragmentProvider.get());
    // A null presenter from provideDetailsEventPresenter throws NullPointerException here, so
    // consumers never receive null.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
