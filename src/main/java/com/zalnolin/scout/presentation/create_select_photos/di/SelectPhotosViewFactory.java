/*
 * Dagger factory for CreateSelectPhotosPresenter, the top of the screen's dependency graph. It
 * holds seven providers, for navigator, image chooser, activity context, interactor, permission
 * checker, image loader and view, resolves each on get and passes them to the module's
 * provideView, rejecting null. Under the component's DoubleCheck the presenter and its cached
 * inputs are built once; the activity context comes from the application component each time it is
 * resolved.
 */
package com.zalnolin.scout.presentation.create_select_photos.di;

import app.image.ImageFileLoader;
import app.shared.core.platform.permission.PermissionChecker2;

import com.zalnolin.scout.presentation.common.ActivityContext;
import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosInteractor;
import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosPresenter;
import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosView;
import com.zalnolin.scout.presentation.navigation.ImageChooser;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectPhotosViewFactory implements Factory<CreateSelectPhotosPresenter> {
    private final CreateSelectPhotosModule module;
    /**
     * By type parameter: presenterProvider supplies ScoutNavigator, activityProvider ImageChooser
     * and helperProvider ActivityContext.
     */
    private final Provider<ScoutNavigator> presenterProvider;
    private final Provider<ImageChooser> activityProvider;
    private final Provider<ActivityContext> helperProvider;
    /**
     * controllerProvider, routerProvider, navigatorProvider and adapterProvider supply the
     * interactor, PermissionChecker2, ImageFileLoader and CreateSelectPhotosView respectively.
     */
    private final Provider<CreateSelectPhotosInteractor> controllerProvider;
    private final Provider<PermissionChecker2> routerProvider;
    private final Provider<ImageFileLoader> navigatorProvider;
    private final Provider<CreateSelectPhotosView> adapterProvider;

    public SelectPhotosViewFactory(CreateSelectPhotosModule module,
                                   Provider<ScoutNavigator> presenterProvider,
                                   Provider<ImageChooser> activityProvider,
                                   Provider<ActivityContext> helperProvider,
                                   Provider<CreateSelectPhotosInteractor> controllerProvider,
                                   Provider<PermissionChecker2> routerProvider,
                                   Provider<ImageFileLoader> navigatorProvider,
                                   Provider<CreateSelectPhotosView> adapterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.activityProvider = activityProvider;
        this.helperProvider = helperProvider;
        this.controllerProvider = controllerProvider;
        this.routerProvider = routerProvider;
        this.navigatorProvider = navigatorProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Called from the component's initialize with providers in the same order as the constructor;
     * every provider passed must already be assigned there.
     */
    public static Factory<CreateSelectPhotosPresenter> create(CreateSelectPhotosModule module,
                                                              Provider<ScoutNavigator> presenterProvider,
                                                              Provider<ImageChooser> activityProvider,
                                                              Provider<ActivityContext> helperProvider,
                                                              Provider<CreateSelectPhotosInteractor> controllerProvider,
                                                              Provider<PermissionChecker2> routerProvider,
                                                              Provider<ImageFileLoader> navigatorProvider,
                                                              Provider<CreateSelectPhotosView> adapterProvider) {
        return new SelectPhotosViewFactory(module, presenterProvider, activityProvider, helperProvider, controllerProvider, routerProvider, navigatorProvider, adapterProvider);
    }

    @Override
    public CreateSelectPhotosPresenter get() {
        // Resolving adapterProvider here creates the view that injectActivity later reads back
        // from the same cached provider, so the activity and presenter hold one view. Argument
        // order follows provideView, which then passes the checker and loader to the presenter
        // ahead of the interactor.
        CreateSelectPhotosPresenter provided = module.provideView(presenterProvider.get(), activityProvider.get(), helperProvider.get(), controllerProvider.get(), routerProvider.get(), navigatorProvider.get(), adapterProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
