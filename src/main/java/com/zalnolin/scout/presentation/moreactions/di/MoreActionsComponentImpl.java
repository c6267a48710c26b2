/*
 * Hand-wired dependency component for the actions sheet. The builder collects the module and the
 * application component, initialize chains providers from view and use case through model to
 * presenter, and inject writes the presenter and view into the bottom sheet. The view, model and
 * presenter providers are wrapped in DoubleCheck, so each component hands out one instance of
 * each. As a result, the view given to the sheet is the same object the presenter was built with.
 */
package com.zalnolin.scout.presentation.moreactions.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.moreactions.MoreActionsBottomSheet;
import com.zalnolin.scout.presentation.moreactions.MoreActionsBottomSheetInjector;
import com.zalnolin.scout.presentation.moreactions.MoreActionsModel;
import com.zalnolin.scout.presentation.moreactions.MoreActionsPresenter;
import com.zalnolin.scout.presentation.moreactions.MoreActionsView;

import app.usecase.userstatus.UserStatusUseCase;

public final class MoreActionsComponentImpl implements MoreActionsComponentHolder.MoreActionsInjector
{
    private javax.inject.Provider<MoreActionsModel> modelProvider;
    private javax.inject.Provider<MoreActionsPresenter> presenterProvider;
    /**
     * Not cached: each get asks the application component again, though the cached model provider
     * calls it only once per component.
     */
    private javax.inject.Provider<UserStatusUseCase> useCaseProvider;
    private javax.inject.Provider<MoreActionsView> viewProvider;
    
    private MoreActionsComponentImpl(final MoreActionsComponentBuilder moreActionsComponentBuilder) {
        this.initialize(moreActionsComponentBuilder);
    }
    
    public static MoreActionsComponentBuilder builder() {
        return new MoreActionsComponentBuilder();
    }
    
    private void initialize(final MoreActionsComponentBuilder moreActionsComponentBuilder) {
        // Order matters: viewProvider and modelProvider must be assigned before presenterProvider,
        // because their current values are passed into the presenter factory. A null passed there
        // would fail on the first presenter get.
        this.viewProvider = dagger.internal.DoubleCheck.provider(MoreActionsViewFactory.create(moreActionsComponentBuilder.module));
        this.useCaseProvider = new UserStatusUseCaseProvider(moreActionsComponentBuilder.applicationComponent);
        // The model factory receives the uncached use-case provider, but DoubleCheck makes sure
        // the model, and so the use-case lookup, is created at most once.
        this.modelProvider = dagger.internal.DoubleCheck.provider(UserStatusModelFactory.create(moreActionsComponentBuilder.module, this.useCaseProvider));
        this.presenterProvider = dagger.internal.DoubleCheck.provider(MoreActionsPresenterFactory.create(moreActionsComponentBuilder.module, this.viewProvider, this.modelProvider));
    }
    
    private MoreActionsBottomSheet injectMoreActions(final MoreActionsBottomSheet moreActionsBottomSheet) {
        // The presenter is requested first; building it already creates the cached view, which the
        // next line then reuses.
        MoreActionsBottomSheetInjector.injectPresenter(moreActionsBottomSheet, this.presenterProvider.get());
        MoreActionsBottomSheetInjector.injectView(moreActionsBottomSheet, this.viewProvider.get());
        return moreActionsBottomSheet;
    }
    
    @Override
    public void inject(final MoreActionsBottomSheet moreActionsBottomSheet) {
        this.injectMoreActions(moreActionsBottomSheet);
    }
    
    private static class UserStatusUseCaseProvider implements javax.inject.Provider<UserStatusUseCase>
    {
        private final ApplicationComponent component;
        
        UserStatusUseCaseProvider(final ApplicationComponent component) {
            this.component = component;
        }
        
        @Override
        public UserStatusUseCase get() {
            final UserStatusUseCase useCase = this.component.userStatusUseCase();
            // A null use case from the application component fails here with NullPointerException
            // instead of reaching the model.
            dagger.internal.Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");
            return useCase;
        }
    }
    
    public static final class MoreActionsComponentBuilder
    {
        private ApplicationComponent applicationComponent;
        private MoreActionsModule module;
        
        private MoreActionsComponentBuilder() {
        }
        
        /**
         * Checks the module before the application component, so when both are missing the error
         * names MoreActionsModule.
         */
        public MoreActionsComponentHolder.MoreActionsInjector build() {
            if (this.module == null) {
                final StringBuilder sb = new StringBuilder();
                sb.append(MoreActionsModule.class.getCanonicalName());
                sb.append(" must be set");
                throw new IllegalStateException(sb.toString());
            }
            if (this.applicationComponent != null) {
                return new MoreActionsComponentImpl(this);
            }
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(ApplicationComponent.class.getCanonicalName());
            sb2.append(" must be set");
            throw new IllegalStateException(sb2.toString());
        }
        
        public MoreActionsComponentBuilder setApplicationComponent(final ApplicationComponent applicationComponent) {
            // Rejects null at once, so the null check in build only catches a setter that was
            // never called.
            dagger.internal.Preconditions.checkNotNull(applicationComponent);
            this.applicationComponent = applicationComponent;
            return this;
        }
        
        public MoreActionsComponentBuilder setModule(final MoreActionsModule moreActionsModule) {
            dagger.internal.Preconditions.checkNotNull(moreActionsModule);
            this.module = moreActionsModule;
            return this;
        }
    }
}
