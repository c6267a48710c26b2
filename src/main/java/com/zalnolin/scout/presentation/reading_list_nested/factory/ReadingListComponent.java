/*
 * Dagger component for the reading-list screen. It links providers for the model, view, adapter,
 * error handler and presenter, draws shared use cases and services from the application component,
 * and injects the presenter and view into the fragment. A builder requires both the reading-list
 * module and the application component, then initialize builds the provider graph once. Because
 * the view provider is a single DoubleCheck, the presenter, the error handler and the fragment all
 * receive the same view instance.
 */
package com.zalnolin.scout.presentation.reading_list_nested.factory;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.PopupMenuCreator;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.label.PublicationCellControl;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.reading_list_nested.ReadingListModel;
import com.zalnolin.scout.presentation.reading_list_nested.ReadingListNestedAdapter;
import com.zalnolin.scout.presentation.reading_list_nested.ReadingListNestedBinder;
import com.zalnolin.scout.presentation.reading_list_nested.ReadingListNestedFragment;
import com.zalnolin.scout.presentation.reading_list_nested.ReadingListPresenter;
import com.zalnolin.scout.presentation.reading_list_nested.ReadingListView;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import app.readinglist.CachedFeedUseCase;
import app.readinglist.ReadingListRemoveUseCase;
import app.readinglist.ScoutFeedUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;
import app.share.ShareHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReadingListComponent implements ReadingListInjector.Injector {
    /**
     * Backed by the application component, like the next three; none of these four is wrapped in
     * DoubleCheck.
     */
    private Provider<CachedFeedUseCase> readingListUseCaseProvider;

    private Provider<ScoutFeedUseCase> moreReadingListUseCaseProvider;

    private Provider<ReadingListRemoveUseCase> deleteFromReadingListUseCaseProvider;

    private Provider<UserStatusUseCase> userStatusUseCaseProvider;

    /**
     * Cached: the model is built once from the four use-case providers above.
     */
    private Provider<ReadingListModel> readingListModelProvider;

    /**
     * Supplies the TimeFormatter from the application component; it feeds the adapter's first
     * argument.
     */
    private Provider<TimeFormatter> dispatcherProvider;

    private Provider<Context> contextProvider;

    private Provider<PublicationCellControl> itemViewFactoryProvider;

    private Provider<ScoutNavigator> navigatorProvider;

    private Provider<PopupMenuCreator> scrollCallbackProvider;

    /**
     * Supplies the ShareMessageFormatter; shareProvider below supplies the ShareHelper built from
     * it.
     */
    private Provider<ShareMessageFormatter> shareHelperProvider;

    private Provider<ShareHelper> shareProvider;

    private Provider<ReadingListNestedAdapter> adapterProvider;

    private Provider<EndlessScrollListener> scrollListenerProvider;

    private Provider<DialogAndSnackbarHelper> dialogCreatorProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<ReadingListView> readingListViewProvider;

    /**
     * Supplies the AlbumRepository handed to the error handler.
     */
    private Provider<AlbumRepository> profileProvider;

    /**
     * Supplies the DeleteAccountUseCase handed to the error handler.
     */
    private Provider<DeleteAccountUseCase> configProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<ReadingListPresenter> readingListPresenterProvider;

    private ReadingListComponent(ReadingListComponentBuilder builder) {
        // Only provider objects are created here; the objects they supply are built lazily on the
        // first get.
        initialize(builder);
    }

    /**
     * Entry point; the builder ensures both dependencies are set before a component exists.
     */
    public static ReadingListComponentBuilder builder() {
        return new ReadingListComponentBuilder();
    }

    // Dependencies from the application component are read on demand; the screen's own objects are cached.
    private void initialize(final ReadingListComponentBuilder builder) {
        // Order matters: each create call captures whichever provider fields are already assigned,
        // so a provider must be built before any provider that depends on it. Moving the adapter
        // line above the shareProvider line, for example, would hand the adapter factory a null
        // provider, and its first get would throw a NullPointerException.
        this.readingListUseCaseProvider = new ReadingListUseCaseProvider(builder.applicationComponent);
        this.moreReadingListUseCaseProvider = new GetMoreUseCaseProvider(builder.applicationComponent);
        this.deleteFromReadingListUseCaseProvider = new DeleteUseCaseProvider(builder.applicationComponent);
        this.userStatusUseCaseProvider = new StatusProvider(builder.applicationComponent);
        this.readingListModelProvider = DoubleCheck.provider(ReadingListModelFactory.create(builder.readingListModule, readingListUseCaseProvider, moreReadingListUseCaseProvider, deleteFromReadingListUseCaseProvider, userStatusUseCaseProvider));
        this.dispatcherProvider = new ViewProvider(builder.applicationComponent);
        // One Context is shared by the item view factory, the popup menu creator, the share
        // formatter and the dialog helper.
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.readingListModule));
        this.itemViewFactoryProvider = DoubleCheck.provider(PublicationCellControlFactory.create(builder.readingListModule, contextProvider));
        this.navigatorProvider = DoubleCheck.provider(ScoutNavigatorFactory.create(builder.readingListModule));
        this.scrollCallbackProvider = DoubleCheck.provider(PopupMenuCreatorFactory.create(builder.readingListModule, contextProvider));
        this.shareHelperProvider = DoubleCheck.provider(ShareMessageFormatterFactory.create(builder.readingListModule, contextProvider));
        this.shareProvider = DoubleCheck.provider(ShareHelperFactory.create(builder.readingListModule, shareHelperProvider));
        this.adapterProvider = DoubleCheck.provider(ReadingListAdapterFactory.create(builder.readingListModule, dispatcherProvider, itemViewFactoryProvider, navigatorProvider, scrollCallbackProvider, shareProvider));
        this.scrollListenerProvider = DoubleCheck.provider(EndlessScrollListenerFactory.create(builder.readingListModule));
        this.dialogCreatorProvider = DoubleCheck.provider(DialogCreatorFactory.create(builder.readingListModule, contextProvider));
        this.fragmentManagerProvider = DoubleCheck.provider(FragmentManagerFactory.create(builder.readingListModule));
        // The view depends on the adapter, scroll listener, dialog helper and fragment manager, so
        // all four must already be set above.
        this.readingListViewProvider = DoubleCheck.provider(ReadingListViewFactory.create(builder.readingListModule, adapterProvider, scrollListenerProvider, dialogCreatorProvider, fragmentManagerProvider));
        this.profileProvider = new ProfileProvider(builder.applicationComponent);
        this.configProvider = new DeleteAccountUseCaseProvider(builder.applicationComponent);
        // The error handler takes the cached view and navigator, the same instances the presenter
        // and adapter use.
        this.errorHandlerProvider = DoubleCheck.provider(ErrorHandlerFactory.create(builder.readingListModule, readingListViewProvider, profileProvider, navigatorProvider, configProvider));
        // Built last because it needs the model, error handler and view providers.
        this.readingListPresenterProvider = DoubleCheck.provider(ReadingListPresenterFactory.create(builder.readingListModule, readingListModelProvider, errorHandlerProvider, readingListViewProvider));
    }

    private ReadingListNestedFragment injectFragment(ReadingListNestedFragment instance) {
        // Because the view provider is cached, the view injected here is the one the presenter was
        // built with, whichever is resolved first.
        ReadingListNestedBinder.injectPresenter(instance, readingListPresenterProvider.get());
        ReadingListNestedBinder.injectView(instance, readingListViewProvider.get());
        return instance;
    }

    /**
     * Each call injects from this component's cached objects, so a second call on the same
     * component hands over the same presenter and view again.
     */
    @Override public void inject(ReadingListNestedFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Collects the two required inputs; build fails until both are set.
     */
    public static final class ReadingListComponentBuilder {
        private ReadingListModule readingListModule;

        private ApplicationComponent applicationComponent;

        private ReadingListComponentBuilder() {
        }

        public ReadingListInjector.Injector build() {
            // Checked here as well as in the setters, since a setter may never be called at all;
            // omitting setApplicationComponent, for example, throws IllegalStateException naming
            // ApplicationComponent.
            if (readingListModule == null) {
                throw new IllegalStateException(ReadingListModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new ReadingListComponent(this);
        }

        public ReadingListComponentBuilder setReadingListModule(
                ReadingListModule readingListModule) {
            // Rejects null at once with a NullPointerException, so build only has to catch the
            // unset case.
            this.readingListModule = Preconditions.checkNotNull(readingListModule);
            return this;
        }

        public ReadingListComponentBuilder setApplicationComponent(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    /**
     * Forwards every get to the application component's TimeFormatter; like the providers below,
     * it throws a NullPointerException with this message if the component returns null.
     */
    private static class ViewProvider implements Provider<TimeFormatter> {
        private final ApplicationComponent component;

        ViewProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override public TimeFormatter get() {
            @SuppressWarnings("ConstantConditions")
            TimeFormatter returnValue = component.timeFormatter();
            return Preconditions.checkNotNull(returnValue, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Source of the cached reading-list stream used by the model's getFeed.
     */
    private static class ReadingListUseCaseProvider implements Provider<CachedFeedUseCase> {
        private final ApplicationComponent component;

        ReadingListUseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override public CachedFeedUseCase get() {
            @SuppressWarnings("ConstantConditions")
            CachedFeedUseCase returnValue = component.cachedFeedUseCase();
            return Preconditions.checkNotNull(returnValue, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Source of the use case behind the model's observeFeed.
     */
    private static class GetMoreUseCaseProvider implements Provider<ScoutFeedUseCase> {
        private final ApplicationComponent component;

        GetMoreUseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override public ScoutFeedUseCase get() {
            @SuppressWarnings("ConstantConditions")
            ScoutFeedUseCase returnValue = component.scoutFeedUseCase();
            return Preconditions.checkNotNull(returnValue, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Source of the use case behind the model's deleteFromReadingList.
     */
    private static class DeleteUseCaseProvider implements Provider<ReadingListRemoveUseCase> {
        private final ApplicationComponent component;

        DeleteUseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override public ReadingListRemoveUseCase get() {
            @SuppressWarnings("ConstantConditions")
            ReadingListRemoveUseCase returnValue = component.readingListRemoveUseCase();
            return Preconditions.checkNotNull(returnValue, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Source of the user-status use case that the model passes to its base class.
     */
    private static class StatusProvider implements Provider<UserStatusUseCase> {
        private final ApplicationComponent component;

        StatusProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override public UserStatusUseCase get() {
            @SuppressWarnings("ConstantConditions")
            UserStatusUseCase returnValue = component.userStatusUseCase();
            return Preconditions.checkNotNull(returnValue, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Source of the AlbumRepository the error handler receives.
     */
    private static class ProfileProvider implements Provider<AlbumRepository> {
        private final ApplicationComponent component;

        ProfileProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override public AlbumRepository get() {
            @SuppressWarnings("ConstantConditions")
            AlbumRepository returnValue = component.albumRepository();
            return Preconditions.checkNotNull(returnValue, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Source of the DeleteAccountUseCase the error handler receives.
     */
    private static class DeleteAccountUseCaseProvider implements Provider<DeleteAccountUseCase> {
        private final ApplicationComponent component;

        DeleteAccountUseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override public DeleteAccountUseCase get() {
            @SuppressWarnings("ConstantConditions")
            DeleteAccountUseCase returnValue = component.deleteAccountUseCase();
            return Preconditions.checkNotNull(returnValue, "Cannot return null from a non-@Nullable component method");
        }
    }
}
