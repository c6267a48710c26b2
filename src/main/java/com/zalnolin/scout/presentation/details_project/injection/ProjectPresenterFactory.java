/*
 * Assembles the DetailsProjectPresenter for the project details screen. It takes seven providers,
 * for an ErrorHandler, a ScoutNavigator, a DetailsProjectModel, a GalleryDetailsPacker, a
 * DetailsActionsReceiver, a ShareHelper and a DetailsProjectView. These are stored at
 * construction, and each is queried once per get() call. Their results go, in that order, to
 * DetailsProjectModule.provideDetailsProjectPresenter, and a null presenter is turned into a
 * NullPointerException.
 */
package com.zalnolin.scout.presentation.details_project.injection;

import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import com.zalnolin.scout.presentation.details_project.DetailsProjectModel;
import com.zalnolin.scout.presentation.details_project.DetailsProjectPresenter;
import com.zalnolin.scout.presentation.details_project.DetailsProjectView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import app.share.ShareHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProjectPresenterFactory implements Factory<DetailsProjectPresenter> {
    private final DetailsProjectModule module;

    /**
     * Go by the declared types rather than the field names: interactor supplies the ErrorHandler,
     * repository the ScoutNavigator, router the DetailsProjectModel, galleryRouter the
     * GalleryDetailsPacker, backgroundManager the DetailsActionsReceiver and mapper the
     * ShareHelper.
     */
    private final Provider<ErrorHandler> interactor;

    private final Provider<ScoutNavigator> repository;

    private final Provider<DetailsProjectModel> router;

    private final Provider<GalleryDetailsPacker> galleryRouter;

    private final Provider<DetailsActionsReceiver> backgroundManager;

    private final Provider<ShareHelper> mapper;

    private final Provider<DetailsProjectView> viewProvider;

    /**
     * The constructor and create take the same seven providers by position after the module. Every
     * type argument differs, so passing two of them in the wrong order fails to compile instead of
     * silently swapping dependencies.
     */
    public ProjectPresenterFactory(DetailsProjectModule module,
                                   Provider<ErrorHandler> interactor,
                                   Provider<ScoutNavigator> repository,
                                   Provider<DetailsProjectModel> router,
                                   Provider<GalleryDetailsPacker> galleryRouter, Provider<DetailsActionsReceiver> backgroundManager, Provider<ShareHelper> mapper, Provider<DetailsProjectView> viewProvider) {
        this.module = module;
        this.interactor = interactor;
        this.repository = repository;
        this.router = router;
        this.galleryRouter = galleryRouter;
        this.backgroundManager = backgroundManager;
        this.mapper = mapper;
        this.viewProvider = viewProvider;
    }

    public static Factory<DetailsProjectPresenter> create(DetailsProjectModule module,
                                                                Provider<ErrorHandler> interactor,
                                                         Provider<ScoutNavigator> repository,
                                                         Provider<DetailsProjectModel> router,
                                                         Provider<GalleryDetailsPacker> galleryRouter,
                                                          Provider<DetailsActionsReceiver> backgroundManager,
                                                          Provider<ShareHelper> mapper,
                                                          Provider<DetailsProjectView> viewProvider) {
        return new ProjectPresenterFactory(module,interactor, repository, router, galleryRouter, backgroundManager, mapper, viewProvider);
    }

    @Override
    public DetailsProjectPresenter get() {
        // The argument order mirrors the module method's parameter list. viewProvider, passed
        // last, supplies the same DetailsProjectView type that ProjectViewFactory produces.
        DetailsProjectPresenter result = module.provideDetailsProjectPresenter(interactor.get(), repository.get(),
                router.get(), galleryRouter.get(), backgroundManager.get(), mapper.get(), viewProvider.get());
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
