package com.zalnolin.scout.presentation.select_scouting_interests.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.logging.AlbumRepository;
import app.usecase.interests.GetScoutingInterests;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_scouting_interests.ActivityFieldInjector;
import com.zalnolin.scout.presentation.select_scouting_interests.ScoutingInterestsLoader;
import com.zalnolin.scout.presentation.select_scouting_interests.SelectScoutingInterestsActivity;
import com.zalnolin.scout.presentation.select_scouting_interests.SelectScoutingInterestsPresenter;
import com.zalnolin.scout.presentation.select_scouting_interests.SelectScoutingInterestsView;

/**
 * Wires the screen's object graph from a module bound to one activity and from the application
 * component. Create one only through Builder.
 */
public final class SelectScoutingInterestsComponent implements SelectScoutingInterestsInjector.Injector {
    private f.a.a_2<ScoutingInterestsLoader> loaderProvider;
    /**
     * These field names do not match their types. This one supplies the ScoutNavigator, and
     * selectionViewModelProvider supplies the ErrorHandler.
     */
    private f.a.a_2<ScoutNavigator> basePresenterProvider;
    private f.a.a_2<CheckableList> selectionAdapterProvider;
    private f.a.a_2<Context> contextProvider;
    private f.a.a_2<RecyclerView.n> recyclerDecorationProvider;
    private f.a.a_2<SelectScoutingInterestsView> viewProvider;
    private f.a.a_2<AlbumRepository> interactorProvider;
    private f.a.a_2<DeleteAccountUseCase> settingsProvider;
    private f.a.a_2<ErrorHandler> selectionViewModelProvider;
    private f.a.a_2<SelectScoutingInterestsPresenter> selectionPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    private SelectScoutingInterestsComponent(Builder builder) {
        this.initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.loaderProvider = d.a.a_2.a(ScoutingInterestsLoaderProvider.create(builder.module, new UseCaseProvider(builder.applicationComponent)));
        this.basePresenterProvider = d.a.a_2.a(SelectionPresenterProvider.create(builder.module));
        this.selectionAdapterProvider = d.a.a_2.a(SelectionAdapterProvider.create(builder.module));
        this.contextProvider = d.a.a_2.a(ContextProvider.create(builder.module));
        this.recyclerDecorationProvider = d.a.a_2.a(RecyclerDecorationProvider.create(builder.module, this.contextProvider));
        this.viewProvider = d.a.a_2.a(SelectScoutingInterestsFactory.create(builder.module, this.selectionAdapterProvider, this.recyclerDecorationProvider));
        // These two are not wrapped like the others, so every get() asks the application component
        // again.
        this.interactorProvider = new ApplicationDataProvider(builder.applicationComponent);
        this.settingsProvider = new SettingsProvider(builder.applicationComponent);
        this.selectionViewModelProvider = d.a.a_2.a(SelectionViewModelProvider.create(builder.module, this.viewProvider, this.interactorProvider, this.basePresenterProvider, this.settingsProvider));
        this.selectionPresenterProvider = d.a.a_2.a(SelectScoutingInterestsPresenterProvider.create(builder.module, this.loaderProvider, this.basePresenterProvider, this.selectionViewModelProvider, this.viewProvider));
    }

    private SelectScoutingInterestsActivity injectActivity(SelectScoutingInterestsActivity activity) {
        // The presenter is fetched before the view. Both go straight into the activity's public
        // fields.
        ActivityFieldInjector.setPresenter(activity, selectionPresenterProvider.get());
        ActivityFieldInjector.setView(activity, viewProvider.get());

        return activity;
    }

    @Override
    public void inject(final SelectScoutingInterestsActivity activity) {
        // The activity is filled in place, and nothing is returned to the caller.
        this.injectActivity(activity);
    }

    /**
     * Reads deleteAccountUseCase() from the application component. The check after it carries the
     * message that null is not allowed.
     */
    private static class SettingsProvider implements f.a.a_2<DeleteAccountUseCase> {
        private final ApplicationComponent applicationComponent;

        SettingsProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DeleteAccountUseCase get() {
            DeleteAccountUseCase deleteAccountUseCase = this.applicationComponent.deleteAccountUseCase();
            d.a.c_2.b(deleteAccountUseCase, "Cannot return null from a non-@Nullable component method");
            return deleteAccountUseCase;
        }
    }

    private static class ApplicationDataProvider implements f.a.a_2<AlbumRepository> {
        private final ApplicationComponent applicationComponent;

        ApplicationDataProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AlbumRepository get() {
            AlbumRepository albumRepository = this.applicationComponent.albumRepository();
            d.a.c_2.b(albumRepository, "Cannot return null from a non-@Nullable component method");
            return albumRepository;
        }
    }

    /**
     * Here the local named albumRepository holds the GetScoutingInterests use case.
     */
    private static class UseCaseProvider implements f.a.a_2<GetScoutingInterests> {
        private final ApplicationComponent applicationComponent;

        UseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GetScoutingInterests get() {
            GetScoutingInterests albumRepository = this.applicationComponent.getScoutingInterestsUseCase();
            d.a.c_2.b(albumRepository, "Cannot return null from a non-@Nullable component method");
            return albumRepository;
        }
    }

    public static final class Builder {
        private SelectScoutingInterestsModule module;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder setApplicationComponent(ApplicationComponent component) {
            d.a.c_2.a(component);
            this.applicationComponent = component;
            return this;
        }

        /**
         * Both the module and the application component must be set. The module is checked first,
         * so when neither is set the message names the module.
         */
        public SelectScoutingInterestsInjector.Injector build() {
            if (this.module == null) {
                throw new IllegalStateException(SelectScoutingInterestsModule.class.getCanonicalName() + " must be set");
            } else if (this.applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            } else {
                return new SelectScoutingInterestsComponent(this);
            }
        }

        public Builder setModule(SelectScoutingInterestsModule module) {
            d.a.c_2.a(module);
            this.module = module;
            return this;
        }
    }
}
