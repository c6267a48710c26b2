/*
 * Dagger factory that builds a GalleryPresenter by reading the model, view and navigator from
 * their providers and passing them to GalleryModule. It holds no state besides the module and the
 * three providers, so whether the inputs are shared depends only on the providers it was given;
 * GalleryComponent passes cached ones. A null presenter from the module throws a
 * NullPointerException with the given message.
 */
package com.zalnolin.scout.presentation.gallery.inject;

import com.zalnolin.scout.presentation.gallery.GalleryModel;
import com.zalnolin.scout.presentation.gallery.GalleryPresenter;
import com.zalnolin.scout.presentation.gallery.GalleryView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<GalleryPresenter> {
    private final GalleryModule module;
    private final Provider<ScoutNavigator> navigationProvider;
    private final Provider<GalleryModel> modelProvider;
    private final Provider<GalleryView> viewProvider;

    public PresenterFactory(GalleryModule module2, Provider<GalleryModel> modelProvider2, Provider<GalleryView> viewProvider2, Provider<ScoutNavigator> navigationProvider2) {
        this.module = module2;
        this.modelProvider = modelProvider2;
        this.viewProvider = viewProvider2;
        this.navigationProvider = navigationProvider2;
    }

    public static Factory<GalleryPresenter> create(GalleryModule module2, Provider<GalleryModel> modelProvider2, Provider<GalleryView> viewProvider2, Provider<ScoutNavigator> navigationProvider2) {
        return new PresenterFactory(module2, modelProvider2, viewProvider2, navigationProvider2);
    }

    @Override
    public GalleryPresenter get() {
        // The three providers are read in model, view, navigation order before the module is
        // called.
        return (GalleryPresenter) Preconditions.checkNotNull(this.module.providePresenter(modelProvider.get(), viewProvider.get(), navigationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
