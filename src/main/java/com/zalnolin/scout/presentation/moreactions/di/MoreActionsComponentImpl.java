package com.zalnolin.scout.presentation.moreactions.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.moreactions.MoreActionsBottomSheet;
import com.zalnolin.scout.presentation.moreactions.MoreActionsBottomSheetInjector;
import com.zalnolin.scout.presentation.moreactions.MoreActionsModel;
import com.zalnolin.scout.presentation.moreactions.MoreActionsPresenter;
import com.zalnolin.scout.presentation.moreactions.MoreActionsView;

import app.usecase.userstatus.UserStatusUseCase;

/**
 * Wires the model, presenter and view for one MoreActionsBottomSheet. A new instance is built on
 * every inject call from MoreActionsComponentHolder.
 */
public final class MoreActionsComponentImpl implements MoreActionsComponentHolder.MoreActionsInjector
{
    private f.a.a_2<MoreActionsModel> modelProvider;
    private f.a.a_2<MoreActionsPresenter> presenterProvider;
    private f.a.a_2<UserStatusUseCase> useCaseProvider;
    private f.a.a_2<MoreActionsView> viewProvider;
    
    private MoreActionsComponentImpl(final MoreActionsComponentBuilder moreActionsComponentBuilder) {
        this.initialize(moreActionsComponentBuilder);
    }
    
    public static MoreActionsComponentBuilder builder() {
        return new MoreActionsComponentBuilder();
    }
    
    /**
     * Order matters: each provider must exist before the factory that takes it. The view and use
     * case come first, then the model, then the presenter. A field read too early would be passed
     * as null.
     */
    private void initialize(final MoreActionsComponentBuilder moreActionsComponentBuilder) {
        this.viewProvider = d.a.a_2.a(MoreActionsViewFactory.create(moreActionsComponentBuilder.module));
        this.useCaseProvider = new UserStatusUseCaseProvider(moreActionsComponentBuilder.applicationComponent);
        this.modelProvider = d.a.a_2.a(UserStatusModelFactory.create(moreActionsComponentBuilder.module, this.useCaseProvider));
        this.presenterProvider = d.a.a_2.a(MoreActionsPresenterFactory.create(moreActionsComponentBuilder.module, this.viewProvider, this.modelProvider));
    }
    
    private MoreActionsBottomSheet injectMoreActions(final MoreActionsBottomSheet moreActionsBottomSheet) {
        MoreActionsBottomSheetInjector.injectPresenter(moreActionsBottomSheet, this.presenterProvider.get());
        MoreActionsBottomSheetInjector.injectView(moreActionsBottomSheet, this.viewProvider.get());
        return moreActionsBottomSheet;
    }
    
    @Override
    public void inject(final MoreActionsBottomSheet moreActionsBottomSheet) {
        this.injectMoreActions(moreActionsBottomSheet);
    }
    
    /**
     * Reads the use case from the application component on every get. Nothing is kept here.
     */
    private static class UserStatusUseCaseProvider implements f.a.a_2<UserStatusUseCase>
    {
        private final ApplicationComponent component;
        
        UserStatusUseCaseProvider(final ApplicationComponent component) {
            this.component = component;
        }
        
        @Override
        public UserStatusUseCase get() {
            final UserStatusUseCase useCase = this.component.getUserStatusUseCase();
            d.a.c_2.b(useCase, "Cannot return null from a non-@Nullable component method");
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
         * The module is checked before the application component, so when both are missing only
         * the module is reported.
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
        
        /**
         * Both setters overwrite any earlier value, which lets the holder set the application
         * component again on each inject.
         */
        public MoreActionsComponentBuilder setApplicationComponent(final ApplicationComponent applicationComponent) {
            d.a.c_2.a(applicationComponent);
            this.applicationComponent = applicationComponent;
            return this;
        }
        
        public MoreActionsComponentBuilder setModule(final MoreActionsModule moreActionsModule) {
            d.a.c_2.a(moreActionsModule);
            this.module = moreActionsModule;
            return this;
        }
    }
}
