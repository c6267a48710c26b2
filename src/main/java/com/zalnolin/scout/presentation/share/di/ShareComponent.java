/*
 * Hand-built dependency graph for MoreActionsBottomSheet. The builder requires a ShareModule and
 * an ApplicationComponent before build(). initialize wires the factories so the context feeds the
 * message formatter, the formatter feeds the ShareHelper, and the MoreActionsView and ShareHelper
 * together feed the ReportContentPresenter. inject then places that presenter and view into the
 * fragment.
 */
package com.zalnolin.scout.presentation.share.di;

import android.content.Context;

import app.share.ShareHelper;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import com.zalnolin.scout.presentation.report.MoreActionsBottomSheet;
import com.zalnolin.scout.presentation.report.MoreActionsBottomSheetInjector;
import com.zalnolin.scout.presentation.report.MoreActionsView;
import com.zalnolin.scout.presentation.report.ReportContentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareComponent implements ShareInjector.Injector {
    private Provider<MoreActionsView> provideShareModelProvider;
    private Provider<Context> provideContextProvider;
    private Provider<ShareMessageFormatter> provideShareHelperProvider;
    private Provider<ShareHelper> provideShareActionProvider;
    private Provider<ReportContentPresenter> provideSharePresenterProvider;

    /**
     * Private, so instances come only from ShareComponentBuilder.build(), which has already
     * validated the builder.
     */
    private ShareComponent(ShareComponentBuilder builder) {
        initialize(builder);
    }

    public static ShareComponentBuilder builder() {
        return new ShareComponentBuilder();
    }

    // Each binding is created once and cached for the lifetime of this component.
    private void initialize(ShareComponentBuilder builder) {
        // Order matters: each provider is assigned before any factory that takes it, for example
        // context before formatter and formatter before ShareHelper. Reordering these lines would
        // hand a null provider to a factory.
        provideShareModelProvider = DoubleCheck.provider(ShareModelFactory.create(builder.shareModule));
        provideContextProvider = DoubleCheck.provider(ContextFactory.create(builder.shareModule));
        provideShareHelperProvider = DoubleCheck.provider(
                ShareHelperFactory.create(builder.shareModule, provideContextProvider));
        provideShareActionProvider = DoubleCheck.provider(
                ShareActionFactory.create(builder.shareModule, provideShareHelperProvider));
        provideSharePresenterProvider = DoubleCheck.provider(
                SharePresenterFactory.create(builder.shareModule, provideShareModelProvider, provideShareActionProvider));
    }

    private MoreActionsBottomSheet injectMoreActionsBottomSheet(MoreActionsBottomSheet fragment) {
        // Both the presenter and the view come through the same cached MoreActionsView provider.
        // The fragment therefore receives the very view instance its presenter was built with.
        MoreActionsBottomSheetInjector.setPresenter(fragment, provideSharePresenterProvider.get());
        MoreActionsBottomSheetInjector.setView(fragment, provideShareModelProvider.get());
        return fragment;
    }

    @Override
    public void inject(MoreActionsBottomSheet fragment) {
        injectMoreActionsBottomSheet(fragment);
    }

    /**
     * Both setters reject null immediately. build() throws IllegalStateException naming the
     * missing type if either one was never set.
     */
    public static final class ShareComponentBuilder {
        private ShareModule shareModule;
        private ApplicationComponent applicationComponent;

        private ShareComponentBuilder() {
        }

        public ShareComponentBuilder appComponent(ApplicationComponent applicationComponent) {
            Preconditions.checkNotNull(applicationComponent);
            this.applicationComponent = applicationComponent;
            return this;
        }

        public ShareInjector.Injector build() {
            if (shareModule == null) {
                throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class
                        .getCanonicalName() + " must be set");
            }
            return new ShareComponent(this);
        }

        public ShareComponentBuilder shareModule(ShareModule shareModule) {
            Preconditions.checkNotNull(shareModule);
            this.shareModule = shareModule;
            return this;
        }
    }
}
