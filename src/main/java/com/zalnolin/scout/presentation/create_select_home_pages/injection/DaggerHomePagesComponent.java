/*
 * Generated injection component that wires the home-page screen's objects and fills the activity's
 * presenter and view. The builder needs both the module and the application component.
 * Construction then creates one provider per dependency, in dependency order. The three use cases
 * come straight from the application component on each request. The model, navigator, adapter,
 * view and presenter are each built once per component instance and reused.
 */
package com.zalnolin.scout.presentation.create_select_home_pages.injection;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetHomepage;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.create_select_home_pages.ActivityFieldInjector;
import com.zalnolin.scout.presentation.create_select_home_pages.CreateSelectHomePagesActivity;
import com.zalnolin.scout.presentation.create_select_home_pages.CreateSelectHomePagesPresenter;
import com.zalnolin.scout.presentation.create_select_home_pages.CreateSelectHomePagesView;
import com.zalnolin.scout.presentation.create_select_home_pages.HomePagesDraftModel;
import com.zalnolin.scout.presentation.list.ListElementAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomePagesComponent implements HomePagesComponent.Injector {
    private Provider<GetDraftUseCase> getAvailableDraftUseCaseProvider;

    private Provider<UpdateDraftUseCase> updateDraftUseCaseProvider;

    private Provider<SetHomepage> removeDraftHomepageUseCaseProvider;

    /**
     * Caching provider, so the model's get, and with it the three use-case lookups, runs at most
     * once per component.
     */
    private Provider<HomePagesDraftModel> modelProvider;

    private Provider<ScoutNavigator> navigationProvider;

    private Provider<ListElementAdapter> adapterProvider;

    /**
     * Caching provider, so the presenter and the activity receive the same view instance.
     */
    private Provider<CreateSelectHomePagesView> viewProvider;

    private Provider<CreateSelectHomePagesPresenter> presenterProvider;

    private DaggerHomePagesComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CreateSelectHomePagesActivity activity) {
        injectMembers(activity);
    }

    /**
     * The order is required. Each factory captures the providers it depends on when it is created,
     * so use cases come before the model, and the adapter comes before the view. The model,
     * navigator and view must all exist before the presenter. A provider assigned later would be
     * captured as null.
     */
    private void initialize(final Builder builder) {
        getAvailableDraftUseCaseProvider = new GetAvailableDraftUseCaseProvider(builder.applicationComponent);
        updateDraftUseCaseProvider = new UpdateDraftUseCaseProvider(builder.applicationComponent);
        removeDraftHomepageUseCaseProvider = new RemoveDraftHomepageUseCaseProvider(builder.applicationComponent);
        // DoubleCheck.provider wraps the factory so that its first get result is stored and
        // returned on every later call.
        modelProvider = DoubleCheck.provider(ModelFactory.create(builder.module, getAvailableDraftUseCaseProvider, updateDraftUseCaseProvider, removeDraftHomepageUseCaseProvider));
        navigationProvider = DoubleCheck.provider(NavigationFactory.create(builder.module));
        adapterProvider = DoubleCheck.provider(AdapterFactory.create(builder.module));
        viewProvider = DoubleCheck.provider(ViewFactory.create(builder.module, adapterProvider));
        presenterProvider = DoubleCheck.provider(PresenterFactory.create(builder.module, modelProvider, navigationProvider, viewProvider));
    }

    /**
     * The presenter is fetched first, which builds the model, navigator, adapter and view on the
     * way. The view fetch that follows returns that cached view instead of a new one.
     */
    private CreateSelectHomePagesActivity injectMembers(CreateSelectHomePagesActivity instance) {

        ActivityFieldInjector.setPresenter(instance, presenterProvider.get());
        ActivityFieldInjector.setView(instance, viewProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs; each setter throws NullPointerException on null and
     * returns the builder for chaining.
     */
    public static final class Builder {
        private CreateSelectHomePagesModule module;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder setModule(CreateSelectHomePagesModule module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public DaggerHomePagesComponent.Builder setApplicationComponent(ApplicationComponent applicationComponent) {
            Preconditions.checkNotNull(applicationComponent);
            this.applicationComponent = applicationComponent;
            return this;
        }

        /**
         * Throws IllegalStateException naming whichever input is still missing, the module being
         * checked first. Each call creates a new component with its own providers.
         */
        public HomePagesComponent.Injector build() {
            if (module == null) {
                throw new IllegalStateException(CreateSelectHomePagesModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomePagesComponent(this);
        }
    }

    /**
     * Each get asks the application component again and rejects null; nothing is cached here.
     */
    private static class GetAvailableDraftUseCaseProvider implements Provider<GetDraftUseCase> {
        private final ApplicationComponent applicationComponent;

        GetAvailableDraftUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GetDraftUseCase get() {
            GetDraftUseCase provided = applicationComponent.getDraftUseCase();
            Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    private static class RemoveDraftHomepageUseCaseProvider implements Provider<SetHomepage> {
        private final ApplicationComponent applicationComponent;

        RemoveDraftHomepageUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public SetHomepage get() {
            // The remove-homepage use case is the application component's setHomepage result.
            SetHomepage provided = applicationComponent.setHomepage();
            Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    private static class UpdateDraftUseCaseProvider implements Provider<UpdateDraftUseCase> {
        private final ApplicationComponent applicationComponent;

        UpdateDraftUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public UpdateDraftUseCase get() {
            UpdateDraftUseCase provided = applicationComponent.updateDraftUseCase();
            Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }
}
