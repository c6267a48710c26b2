/*
 * Wires the settings screen's object graph. A builder collects a SettingsModule and the
 * ApplicationComponent, build checks both and constructs the component, and initialize chains the
 * providers so the use cases feed the model, and the model, view and navigator feed the presenter.
 * Injection then writes one presenter and one view into the activity. Each built component keeps
 * its own cached model, view, navigator and presenter.
 */
package com.zalnolin.scout.presentation.settings.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.settings.SettingsActivity;
import com.zalnolin.scout.presentation.settings.SettingsActivityInjector;
import com.zalnolin.scout.presentation.settings.SettingsModel;
import com.zalnolin.scout.presentation.settings.SettingsPresenter;
import com.zalnolin.scout.presentation.settings.SettingsView;

import app.country.UserCountryUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsComponent implements SettingsInjector.SettingsActivityInjection {

    /**
     * The use case providers are not cached and go back to the application component on each get;
     * the model built from them is cached, so in practice each is asked once.
     */
    private Provider<UserCountryUseCase> userCountryUseCaseProvider;
    private Provider<UserStatusUseCase> userStatusUseCaseProvider;
    private Provider<SettingsModel> modelProvider;
    private Provider<SettingsView> viewProvider;
    private Provider<ScoutNavigator> navigationProvider;
    private Provider<SettingsPresenter> presenterProvider;

    private SettingsComponent(SettingsComponentBuilder builder) {
        initialize(builder);
    }

    public static SettingsComponentBuilder builder() {
        return new SettingsComponentBuilder();
    }

    private void initialize(SettingsComponentBuilder builder) {
        // Providers are built in dependency order: each create call captures the providers passed
        // to it, so presenterProvider must come after the model, view and navigation providers it
        // wraps, or it would capture null fields.
        this.userCountryUseCaseProvider = new UserCountryUseCaseProvider(builder.applicationComponent);
        this.userStatusUseCaseProvider = new UserStatusUseCaseProvider(builder.applicationComponent);
        // DoubleCheck keeps the result of the first get, so the model, view, navigator and
        // presenter are each created at most once per component.
        this.modelProvider = DoubleCheck.provider(ModelProvider.create(builder.settingsModule, userCountryUseCaseProvider, userStatusUseCaseProvider));
        this.viewProvider = DoubleCheck.provider(ViewProvider.create(builder.settingsModule));
        this.navigationProvider = DoubleCheck.provider(NavigationProvider.create(builder.settingsModule));
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(builder.settingsModule, modelProvider, viewProvider, navigationProvider));
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity activity) {
        // Because viewProvider is cached, the view injected here is the very instance the
        // presenter received through presenterProvider.
        SettingsActivityInjector.injectPresenter(activity, presenterProvider.get());
        SettingsActivityInjector.injectView(activity, viewProvider.get());
        return activity;
    }

    @Override
    public void inject(SettingsActivity activity) {
        injectSettingsActivity(activity);
    }

    /**
     * Adapts the application component's userStatusUseCase method to a Provider and rejects a null
     * return.
     */
    private static class UserStatusUseCaseProvider implements Provider<UserStatusUseCase> {
        private final ApplicationComponent applicationComponent;

        UserStatusUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public UserStatusUseCase get() {
            UserStatusUseCase provided = applicationComponent.userStatusUseCase();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Same adapter for the application component's userCountryUseCase.
     */
    private static class UserCountryUseCaseProvider implements Provider<UserCountryUseCase> {
        private final ApplicationComponent applicationComponent;

        UserCountryUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public UserCountryUseCase get() {
            UserCountryUseCase provided = applicationComponent.userCountryUseCase();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    public static final class SettingsComponentBuilder {
        private SettingsModule settingsModule;
        private ApplicationComponent applicationComponent;

        private SettingsComponentBuilder() {
        }

        public SettingsComponentBuilder applicationComponent(ApplicationComponent applicationComponent) {
            // Null arguments are rejected here in the setter, so build only has to catch a field
            // that was never set.
            Preconditions.checkNotNull(applicationComponent);
            this.applicationComponent = applicationComponent;
            return this;
        }

        /**
         * Both fields must be set first, or this throws IllegalStateException naming the missing
         * type; the module is checked before the application component.
         */
        public SettingsInjector.SettingsActivityInjection build() {
            if (settingsModule == null) {
                throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new SettingsComponent(this);
        }

        public SettingsComponentBuilder settingsModule(SettingsModule settingsModule) {
            Preconditions.checkNotNull(settingsModule);
            this.settingsModule = settingsModule;
            return this;
        }
    }
}
