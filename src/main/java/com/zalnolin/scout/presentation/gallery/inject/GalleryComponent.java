/*
 * Dependency graph for the gallery screen that turns a GalleryModule into a chain of cached
 * providers and uses them to fill a GalleryActivity's presenter and view. Providers are built in
 * dependency order, and each is wrapped in DoubleCheck so it creates its object once per component
 * and then reuses it. Because the presenter and the activity read the same cached view provider,
 * the activity's view is the very instance the presenter was given. Builder requires both the
 * module and the application component to be set before a component exists.
 */
package com.zalnolin.scout.presentation.gallery.inject;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.gallery.GalleryActivity;
import com.zalnolin.scout.presentation.gallery.GalleryActivityMembers;
import com.zalnolin.scout.presentation.gallery.GalleryModel;
import com.zalnolin.scout.presentation.gallery.GalleryPresenter;
import com.zalnolin.scout.presentation.gallery.GalleryTabAdapter;
import com.zalnolin.scout.presentation.gallery.GalleryView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GalleryComponent implements GalleryInjector.Component {
    private Provider<Context> contextProvider;
    private Provider<FragmentManager> fragmentManagerProvider;
    private Provider<GalleryModel> galleryModelProvider;
    private Provider<ScoutNavigator> navigationProvider;
    private Provider<GalleryPresenter> presenterProvider;
    private Provider<GalleryTabAdapter> tabAdapterProvider;
    private Provider<GalleryView> viewProvider;

    public static final class Builder {
        private ApplicationComponent applicationComponent;
        private GalleryModule galleryModule;

        private Builder() {
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = (ApplicationComponent) Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public GalleryInjector.Component build() {
            // The module is checked first, so when both are missing the error names GalleryModule.
            if (this.galleryModule == null) {
                throw new IllegalStateException(GalleryModule.class.getCanonicalName() + " must be set");
            } else if (this.applicationComponent != null) {
                return new GalleryComponent(this);
            } else {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder galleryModule(GalleryModule galleryModule) {
            this.galleryModule = (GalleryModule) Preconditions.checkNotNull(galleryModule);
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private GalleryComponent(Builder builder) {
        initialize(builder);
    }

    private void initialize(Builder builder) {
        // Order matters: each provider is passed the fields assigned above it, so moving a line
        // above its dependencies would hand a null provider to that factory.
        this.galleryModelProvider = DoubleCheck.provider(GalleryModelFactory.create(builder.galleryModule));
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.galleryModule));
        this.fragmentManagerProvider = DoubleCheck.provider(FragmentManagerFactory.create(builder.galleryModule));
        this.tabAdapterProvider = DoubleCheck.provider(TabAdapterFactory.create(builder.galleryModule, this.contextProvider, this.fragmentManagerProvider));
        this.viewProvider = DoubleCheck.provider(ViewFactory.create(builder.galleryModule, this.tabAdapterProvider));
        this.navigationProvider = DoubleCheck.provider(NavigationFactory.create(builder.galleryModule));
        // The presenter provider reads the cached view provider rather than a new ViewFactory,
        // which keeps one view per component.
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(builder.galleryModule, this.galleryModelProvider, this.viewProvider, this.navigationProvider));
    }

    private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
        // Getting the presenter first creates the view through its provider; setView then reads
        // that cached view, the same object the presenter holds.
        GalleryActivityMembers.setPresenter(instance, this.presenterProvider.get());
        GalleryActivityMembers.setView(instance, this.viewProvider.get());
        return instance;
    }

    @Override
    public void inject(GalleryActivity activity) {
        injectGalleryActivity(activity);
    }
}
