/*
 * Builds the presenter from the module and seven providers, which cover the model, gallery, image
 * chooser, permissions, navigator, error handler and view. Only providers are stored, so the whole
 * subgraph is created lazily on the first get. In the component this factory is wrapped in
 * DoubleCheck, making the presenter the root that pulls every other screen object into existence.
 */
package com.zalnolin.scout.presentation.add_event_update.di;

import app.image.ImageFileLoader;
import app.shared.core.platform.permission.PermissionChecker2;
import com.zalnolin.scout.presentation.add_event_update.AddEventUpdateModel;
import com.zalnolin.scout.presentation.add_event_update.AddEventUpdatePresenter;
import com.zalnolin.scout.presentation.add_event_update.AddEventUpdateView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ImageChooser;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<AddEventUpdatePresenter> {

    private final AddEventUpdateModule module;
    private final Provider<AddEventUpdateModel> modelProvider;
    private final Provider<ImageFileLoader> galleryProvider;
    private final Provider<ImageChooser> imageSelectProvider;
    private final Provider<PermissionChecker2> permissionsProvider;
    private final Provider<ScoutNavigator> navigationProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<AddEventUpdateView> viewProvider;

    public PresenterFactory(AddEventUpdateModule module, Provider<AddEventUpdateModel> modelProvider,
            Provider<ImageFileLoader> galleryProvider, Provider<ImageChooser> imageSelectProvider, Provider<PermissionChecker2> permissionsProvider,
            Provider<ScoutNavigator> navigationProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<AddEventUpdateView> viewProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
        this.galleryProvider = galleryProvider;
        this.imageSelectProvider = imageSelectProvider;
        this.permissionsProvider = permissionsProvider;
        this.navigationProvider = navigationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.viewProvider = viewProvider;
    }

    public static Factory<AddEventUpdatePresenter> create(AddEventUpdateModule module,
            Provider<AddEventUpdateModel> modelProvider, Provider<ImageFileLoader> galleryProvider,
            Provider<ImageChooser> imageSelectProvider, Provider<PermissionChecker2> permissionsProvider,
            Provider<ScoutNavigator> navigationProvider, Provider<ErrorHandler> errorHandlerProvider,
            Provider<AddEventUpdateView> viewProvider) {
        return new PresenterFactory(module, modelProvider, galleryProvider, imageSelectProvider,
                permissionsProvider, navigationProvider, errorHandlerProvider, viewProvider);
    }

    @Override
    public AddEventUpdatePresenter get() {
        // Providers are resolved left to right. The model goes first and reaches the application
        // use case. The error handler goes next-to-last and itself pulls the view and navigator.
        // The final viewProvider.get therefore returns the view the error handler already created,
        // so both hold one instance.
        AddEventUpdatePresenter presenter = this.module.providePresenter(modelProvider.get(), galleryProvider.get(),
                imageSelectProvider.get(), permissionsProvider.get(),
                navigationProvider.get(), errorHandlerProvider.get(), viewProvider.get());
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
