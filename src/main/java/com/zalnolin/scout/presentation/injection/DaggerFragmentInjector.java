/*
 * Wires and injects the objects an ActionsBottomSheet needs. initialize builds a chain of
 * providers from the ScreenModule: a DialogAndSnackbarHelper, then an ActionsBottomSheetView built
 * from it, then an ActionsPresenter built from that view. Each provider is wrapped in DoubleCheck,
 * so every object is created once per injector and then shared. inject sets the presenter and the
 * view on the fragment. The Builder refuses to build unless both the module and the application
 * component have been set.
 */
package com.zalnolin.scout.presentation.injection;

import com.zalnolin.scout.presentation.actionsheet.ActionsBottomSheet;
import com.zalnolin.scout.presentation.actionsheet.ActionsBottomSheetMembersInjector;
import com.zalnolin.scout.presentation.actionsheet.ActionsBottomSheetView;
import com.zalnolin.scout.presentation.actionsheet.ActionsPresenter;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentInjector implements FragmentInjector.Injector {

    private Provider<DialogAndSnackbarHelper> contextProvider;
    private Provider<ActionsBottomSheetView> navigatorProvider;
    private Provider<ActionsPresenter> presenterProvider;

    private DaggerFragmentInjector(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each provider takes the one before it as input, so they must be assigned in this order.
        this.contextProvider = DoubleCheck.provider(ScreenContextFactory.create(builder.module));
        this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(builder.module, contextProvider));
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(builder.module, navigatorProvider));
    }

    private ActionsBottomSheet injectFragment(ActionsBottomSheet instance) {
        // Getting the presenter first creates and caches the view inside navigatorProvider, so the
        // view injected on the next line is the same instance the presenter holds.
        ActionsBottomSheetMembersInjector.injectPresenter(instance, presenterProvider.get());
        ActionsBottomSheetMembersInjector.injectView(instance, navigatorProvider.get());
        return instance;
    }

    @Override
    public void inject(ActionsBottomSheet fragment) {
        injectFragment(fragment);
    }

    public static final class Builder {
        private ScreenModule module;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public FragmentInjector.Injector build() {
            // Both checks run on every build call; a missing value throws IllegalStateException
            // with the class's canonical name.
            if (module == null) {
                throw new IllegalStateException(ScreenModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFragmentInjector(this);
        }

        public Builder setModule(ScreenModule module) {
            // A null module throws NullPointerException here instead of failing later in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
