/*
 * Builds the add-event-update object graph and injects the activity's presenter and view. The
 * Builder collects a module and an application component, build checks both, and configure wires
 * one provider per dependency. Module-backed providers are wrapped in DoubleCheck, so each object
 * is made at most once per graph. The three application-backed providers ask the application
 * component on every get. injectActivity asks for the presenter, which builds the rest of the
 * graph on demand.
 */
package com.zalnolin.scout.presentation.add_event_update.di;

import app.usecase.eventupdate.UpdateEventUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.image.ImageFileLoader;
import app.logging.AlbumRepository;
import app.shared.core.platform.permission.PermissionChecker2;
import com.zalnolin.scout.presentation.add_event_update.AddEventUpdateActivity;
import com.zalnolin.scout.presentation.add_event_update.AddEventUpdateActivity_MembersInjector;
import com.zalnolin.scout.presentation.add_event_update.AddEventUpdateModel;
import com.zalnolin.scout.presentation.add_event_update.AddEventUpdatePresenter;
import com.zalnolin.scout.presentation.add_event_update.AddEventUpdateView;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ImageChooser;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddEventUpdateComponentImpl implements AddEventUpdateComponent.Injector {

    private Provider<UpdateEventUseCase> useCaseProvider;
    private Provider<AddEventUpdateModel> modelProvider;
    private Provider<ImageFileLoader> galleryProvider;
    private Provider<ImageChooser> imageSelectProvider;
    private Provider<PermissionChecker2> permissionsProvider;
    private Provider<ScoutNavigator> navigationProvider;
    private Provider<DialogAndSnackbarHelper> dialogCreatorProvider;
    private Provider<AddEventUpdateView> viewProvider;
    private Provider<AlbumRepository> loggerProvider;
    private Provider<DeleteAccountUseCase> signOutUseCaseProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<AddEventUpdatePresenter> presenterProvider;

    public static AddEventUpdateComponentImpl.Builder builder() {
        return new AddEventUpdateComponentImpl.Builder();
    }

    private AddEventUpdateComponentImpl(Builder builder) {
        this.configure(builder);
    }

    /**
     * Each provider field must be assigned before it is passed to a factory below, because
     * factories capture the Provider reference when created. Moving a line above its dependencies
     * would hand that factory a null provider.
     */
    private void configure(Builder builder) {
        // Module bindings are cached per component; application bindings are looked up on each call.
        useCaseProvider = new AddEventUpdateUseCaseProvider(builder.applicationComponent);
        modelProvider = DoubleCheck.provider(ModelFactory.create(builder.module, useCaseProvider));
        galleryProvider = DoubleCheck.provider(GalleryFactory.create(builder.module));
        imageSelectProvider = DoubleCheck.provider(ImageSelectFactory.create(builder.module));
        permissionsProvider = DoubleCheck.provider(PermissionsFactory.create(builder.module));
        navigationProvider = DoubleCheck.provider(NavigationFactory.create(builder.module));
        dialogCreatorProvider = DoubleCheck.provider(DialogCreatorFactory.create(builder.module));
        viewProvider = DoubleCheck.provider(ViewFactory.create(builder.module, dialogCreatorProvider));
        loggerProvider = new LoggerProvider(builder.applicationComponent);
        signOutUseCaseProvider = new SignOutUseCaseProvider(builder.applicationComponent);
        // The error handler and the presenter both read viewProvider and navigationProvider, so
        // within one graph they share the same view and navigator instances.
        errorHandlerProvider = DoubleCheck.provider(ErrorHandlerFactory.create(builder.module, viewProvider,
                loggerProvider, navigationProvider, signOutUseCaseProvider));
        presenterProvider = DoubleCheck.provider(PresenterFactory.create(builder.module,
                modelProvider, galleryProvider, imageSelectProvider, permissionsProvider,
                navigationProvider, errorHandlerProvider, viewProvider));
    }

    @Override
    public void inject(AddEventUpdateActivity activity) {
        this.injectActivity(activity);
    }

    private AddEventUpdateActivity injectActivity(AddEventUpdateActivity activity) {
        // The presenter comes first and builds the model, the error handler, the view and the
        // other helpers. The chain runs presenterProvider.get, then PresenterFactory.get, then
        // modelProvider.get, then ModelFactory.get, then useCaseProvider.get, then
        // applicationComponent.updateEventUseCase. The view call next returns the cached view, so
        // the activity and the presenter hold one object.
        AddEventUpdateActivity_MembersInjector.setPresenter(activity, presenterProvider.get());
        AddEventUpdateActivity_MembersInjector.setView(activity, viewProvider.get());
        return activity;
    }

    /**
     * Looks up the use case from the application component on each get, without caching. Here it
     * is only read by the cached error handler, so it is looked up once per graph.
     */
    private static class SignOutUseCaseProvider implements Provider<DeleteAccountUseCase> {

        private final ApplicationComponent applicationComponent;

        SignOutUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DeleteAccountUseCase get() {
            // A null from the application component fails at once with a NullPointerException
            // carrying this message.
            return Preconditions.checkNotNull(applicationComponent.deleteAccountUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Looks up the repository uncached on each get. Its only reader here is the cached error
     * handler.
     */
    private static class LoggerProvider implements Provider<AlbumRepository> {

        private final ApplicationComponent applicationComponent;

        LoggerProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AlbumRepository get() {
            return Preconditions.checkNotNull(applicationComponent.albumRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Looks up the update use case uncached on each get. Its only reader is the cached model, so
     * it is looked up once per graph.
     */
    private static class AddEventUpdateUseCaseProvider implements Provider<UpdateEventUseCase> {

        private final ApplicationComponent applicationComponent;

        AddEventUpdateUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public UpdateEventUseCase get() {
            return Preconditions.checkNotNull(applicationComponent.updateEventUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both setters must be called before build. Each setter rejects null at once with a
     * NullPointerException.
     */
    public static final class Builder {
        private AddEventUpdateModule module;
        private ApplicationComponent applicationComponent;

        private Builder() {}

        public AddEventUpdateComponentImpl.Builder module(AddEventUpdateModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public AddEventUpdateComponentImpl.Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Checks the module before the application component, so the message names the first
         * missing part.
         */
        public AddEventUpdateComponent.Injector build() {
            if (module == null) {
                throw new IllegalStateException(AddEventUpdateModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new AddEventUpdateComponentImpl(this);
        }
    }
}
