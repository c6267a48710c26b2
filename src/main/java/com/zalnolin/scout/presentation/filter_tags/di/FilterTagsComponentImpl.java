/*
 * Assembles the filter-tags object graph and fills a FilterTagsActivity with it. The Builder needs
 * both the module and the application component before build. initialize then wraps the module's
 * factories in DoubleCheck, so each yields one shared instance per component, while the two
 * use-case providers query the application component on every get. Since view and presenter come
 * from memoized providers, the view injected into the activity is the same one the presenter was
 * built with.
 */
package com.zalnolin.scout.presentation.filter_tags.di;

import app.filter.usecase.FilterByTag;
import app.filter.usecase.GetFilterTitle;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.filter_tags.FilterTagsActivity;
import com.zalnolin.scout.presentation.filter_tags.FilterTagsInjector;
import com.zalnolin.scout.presentation.filter_tags.FilterTagsModel;
import com.zalnolin.scout.presentation.filter_tags.FilterTagsPresenter;
import com.zalnolin.scout.presentation.filter_tags.FilterTagsView;
import com.zalnolin.scout.presentation.filter_tags.TagFormatter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterTagsComponentImpl implements ActivityInjector.Injector {
    private Provider<ScoutNavigator> navigationProvider;
    private Provider<TagFormatter> tagFormatterProvider;
    private Provider<GetFilterTitle> getUseCaseProvider;
    private Provider<FilterByTag> saveUseCaseProvider;
    private Provider<FilterTagsModel> modelProvider;
    private Provider<FilterTagsView> viewProvider;
    private Provider<FilterTagsPresenter> presenterProvider;

    public static final class Builder {
        private FilterTagsModule module;
        private ApplicationComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(ApplicationComponent builderInstance) {
            Preconditions.checkNotNull(builderInstance);
            this.appComponent = builderInstance;
            return this;
        }

        public ActivityInjector.Injector build() {
            // The module is checked first, so when both are missing the error names
            // FilterTagsModule.
            if (this.module == null) {
                throw new IllegalStateException(FilterTagsModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent != null) {
                return new FilterTagsComponentImpl(this);
            }
            throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
        }

        public Builder setModule(FilterTagsModule builderInstance) {
            Preconditions.checkNotNull(builderInstance);
            this.module = builderInstance;
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        this.navigationProvider = DoubleCheck.provider(NavigationFactory.create(builder.module));
        this.tagFormatterProvider = DoubleCheck.provider(TagFormatterFactory.create(builder.module));
        // Not wrapped in DoubleCheck, so each get calls into the application component; the
        // memoized model asks each use-case provider only once.
        this.getUseCaseProvider = new GetFilterTitleProvider(builder.appComponent);
        this.saveUseCaseProvider = new FilterByTagProvider(builder.appComponent);
        // The model and presenter providers take the providers assigned above, so these lines must
        // keep their order; a provider assigned later would still be null here.
        this.modelProvider = DoubleCheck.provider(FilterTagsModelFactory.create(builder.module, this.getUseCaseProvider, this.saveUseCaseProvider));
        this.viewProvider = DoubleCheck.provider(FilterTagsViewFactory.create(builder.module));
        this.presenterProvider = DoubleCheck.provider(FilterTagsPresenterFactory.create(builder.module, this.navigationProvider, this.tagFormatterProvider, this.modelProvider, this.viewProvider));
    }

    private FilterTagsActivity injectMembers(FilterTagsActivity instance) {
        // Getting the presenter first makes viewProvider create the view; the memoized provider
        // then hands that same view to injectView.
        FilterTagsInjector.injectPresenter(instance, this.presenterProvider.get());
        FilterTagsInjector.injectView(instance, this.viewProvider.get());
        return instance;
    }

    private FilterTagsComponentImpl(Builder builder) {
        initialize(builder);
    }

    @Override
    public void inject(FilterTagsActivity instance) {
        injectMembers(instance);
    }

    private static class FilterByTagProvider implements Provider<FilterByTag> {
        private final ApplicationComponent component;

        FilterByTagProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public FilterByTag get() {
            FilterByTag filterByTag = this.component.filterByTag();
            // Preconditions throws NullPointerException with this message if the application
            // component returns null.
            Preconditions.checkNotNull(filterByTag, "Cannot return null from a non-@Nullable component method");
            return filterByTag;
        }
    }

    private static class GetFilterTitleProvider implements Provider<GetFilterTitle> {
        private final ApplicationComponent component;

        GetFilterTitleProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public GetFilterTitle get() {
            // Same null check as the FilterByTag provider, applied to the title use case.
            GetFilterTitle getFilterTitle = this.component.getFilterTitle();
            Preconditions.checkNotNull(getFilterTitle, "Cannot return null from a non-@Nullable component method");
            return getFilterTitle;
        }
    }
}
