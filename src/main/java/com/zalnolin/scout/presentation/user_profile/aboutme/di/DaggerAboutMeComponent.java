/*
 * Wires the about-me object graph and injects it into a fragment. Builder collects the module and
 * the application component, and build checks that both are set. initialize then chains the
 * factories so the adapter feeds the view, and the view and the packer feed the presenter. Every
 * provider is wrapped in DoubleCheck, so each object is created once per component and then
 * shared: the presenter holds the same view instance that is set on the fragment.
 */
package com.zalnolin.scout.presentation.user_profile.aboutme.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.user_profile.UserProfileParcelPacker;
import com.zalnolin.scout.presentation.user_profile.aboutme.AboutMeFragment;
import com.zalnolin.scout.presentation.user_profile.aboutme.AboutMeInjector;
import com.zalnolin.scout.presentation.user_profile.aboutme.AboutMePresenter;
import com.zalnolin.scout.presentation.user_profile.aboutme.AboutMeView;
import com.zalnolin.scout.presentation.user_profile.aboutme.ScoutingHistoryAdapter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAboutMeComponent implements AboutMeComponent.Injector {
    private Provider<ScoutingHistoryAdapter> scoutingHistoryAdapterProvider;
    private Provider<AboutMeView> aboutMeViewProvider;
    private Provider<UserProfileParcelPacker> parcelPackerProvider;
    private Provider<AboutMePresenter> presenterProvider;

    private DaggerAboutMeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Providers are created in dependency order. Each provider passed on must already exist,
        // because the later factories capture the field's current value.
        this.scoutingHistoryAdapterProvider = dagger.internal.DoubleCheck.provider(ScoutingHistoryAdapter_Factory.create(builder.module));

        this.aboutMeViewProvider = dagger.internal.DoubleCheck.provider(AboutMeView_Factory.create(builder.module,scoutingHistoryAdapterProvider));
        this.parcelPackerProvider = dagger.internal.DoubleCheck.provider(UserProfileParcelPacker_Factory.create(builder.module));

        this.presenterProvider = dagger.internal.DoubleCheck.provider(AboutMePresenter_Factory.create(builder.module,aboutMeViewProvider,parcelPackerProvider));
    }

    private AboutMeFragment injectMembers(AboutMeFragment aboutMeFragment) {
        // The presenter is fetched first, which creates the view through its provider; the next
        // line then returns that cached view.
        AboutMeInjector.setPresenter(aboutMeFragment, presenterProvider.get());
        AboutMeInjector.setView(aboutMeFragment, aboutMeViewProvider.get());
        return aboutMeFragment;
    }

    @Override
    public void inject(AboutMeFragment fragment) {
        injectMembers(fragment);
    }

    public static final class Builder {

        private AboutMeModule module;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder setModule(AboutMeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public AboutMeComponent.Injector build() {
            // build fails with IllegalStateException naming the missing type if a setter was
            // skipped; the two setters themselves reject null.
            if (module == null) {
                throw new IllegalStateException(AboutMeModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // The providers are created here, once per build.
            return new DaggerAboutMeComponent(this);
        }
    }
}
