/*
 * Injection component for the attachment screen, wiring providers for everything the activity
 * needs. Module-backed providers come from the activity's module, and application-level use cases
 * come from the ApplicationComponent; initialize() links them in dependency order. Builder.build()
 * refuses to run until both the module and the application component are set. inject() then pulls
 * the presenter and view and writes them onto the activity through CreateSelectAttachmentInjector.
 */
package com.zalnolin.scout.presentation.create_select_attachment.di;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetAttachment;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentActivity;
import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentInjector;
import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentModel;
import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentPresenter;
import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentView;
import com.zalnolin.scout.presentation.list.ListElementAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public final class CreateSelectAttachmentComponent implements ActivityComponentHolder.ActivityInjector {

  private javax.inject.Provider<DialogAndSnackbarHelper> dialogCreatorProvider;
  private javax.inject.Provider<ScoutNavigator> navigationProvider;
  private javax.inject.Provider<GetDraftUseCase> availableDraftUseCaseProvider;
  private javax.inject.Provider<UpdateDraftUseCase> updateDraftUseCaseProvider;
  /**
   * Supplies SetAttachment from the application component's setAttachment(); the model uses it for
   * removals.
   */
  private javax.inject.Provider<SetAttachment> removeDraftAttachmentUseCaseProvider;
  private javax.inject.Provider<CreateSelectAttachmentModel> modelProvider;
  private javax.inject.Provider<ListElementAdapter> listElementAdapterProvider;
  private javax.inject.Provider<CreateSelectAttachmentView> viewProvider;
  private javax.inject.Provider<CreateSelectAttachmentPresenter> presenterProvider;

  /**
   * Only the Builder calls this, after build() has checked that both inputs are present.
   */
  private CreateSelectAttachmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies are created before their users. The model provider takes the three use-case
   * providers, and the presenter provider takes the dialog, navigation, model and view providers,
   * so reordering these lines would pass still-null provider fields.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first result, so each wrapped dependency is built at most once per
    // component instance.
    this.dialogCreatorProvider = dagger.internal.DoubleCheck.provider(DialogCreatorFactory.create(builder.module));
    this.navigationProvider = dagger.internal.DoubleCheck.provider(NavigationFactory.create(builder.module));
    // The use-case providers are not cached here; every get() asks the application component
    // again.
    this.availableDraftUseCaseProvider = new AvailableDraftUseCaseProvider(builder.appComponent);
    this.updateDraftUseCaseProvider = new UpdateDraftUseCaseProvider(builder.appComponent);
    this.removeDraftAttachmentUseCaseProvider = new RemoveDraftAttachmentUseCaseProvider(builder.appComponent);
    this.modelProvider = dagger.internal.DoubleCheck.provider(CreateSelectAttachmentModelFactory.create(
        builder.module, availableDraftUseCaseProvider,
        updateDraftUseCaseProvider,
        removeDraftAttachmentUseCaseProvider));
    this.listElementAdapterProvider =
        dagger.internal.DoubleCheck.provider(ListElementAdapterFactory.create(builder.module));
    // Because the view provider is cached, the view handed to the presenter and the one set on the
    // activity are the same instance.
    this.viewProvider = dagger.internal.DoubleCheck
        .provider(CreateSelectAttachmentViewFactory.create(builder.module, listElementAdapterProvider));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(CreateSelectAttachmentPresenterFactory.create(
        builder.module, dialogCreatorProvider, navigationProvider, modelProvider, viewProvider));
  }

  /**
   * Getting the presenter first already creates the view through its factory, so the later
   * viewProvider.get() returns that cached instance.
   */
  private CreateSelectAttachmentActivity injectMembersInternal(CreateSelectAttachmentActivity instance) {
    CreateSelectAttachmentInjector.setPresenter(instance, presenterProvider.get());
    CreateSelectAttachmentInjector.setView(instance, viewProvider.get());
    return instance;
  }

  @Override
  public void inject(CreateSelectAttachmentActivity instance) {
    injectMembersInternal(instance);
  }

  public static final class Builder {

    private CreateSelectAttachmentModule module;
    private ApplicationComponent appComponent;

    private Builder() {
    }

    public ActivityComponentHolder.ActivityInjector build() {
      // Both checks throw IllegalStateException naming the missing type, for example when
      // appComponent(...) was not called before build().
      if (this.module == null) {
        throw new IllegalStateException(CreateSelectAttachmentModule.class.getCanonicalName() + " must be set");
      }
      if (this.appComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new CreateSelectAttachmentComponent(this);
    }

    public Builder module(CreateSelectAttachmentModule module) {
      // A null argument fails here with NullPointerException rather than later at build time.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(ApplicationComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's getDraftUseCase() to a Provider; the two classes below do
   * the same for updateDraftUseCase() and setAttachment().
   */
  private static class AvailableDraftUseCaseProvider implements javax.inject.Provider<GetDraftUseCase> {

    private final ApplicationComponent appComponent;

    AvailableDraftUseCaseProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetDraftUseCase get() {
      // If the application component returns null, this throws NullPointerException with the
      // message instead of passing null to the model.
      return dagger.internal.Preconditions.checkNotNull(appComponent.getDraftUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UpdateDraftUseCaseProvider implements javax.inject.Provider<UpdateDraftUseCase> {

    private final ApplicationComponent appComponent;

    UpdateDraftUseCaseProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpdateDraftUseCase get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.updateDraftUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RemoveDraftAttachmentUseCaseProvider implements javax.inject.Provider<SetAttachment> {

    private final ApplicationComponent appComponent;

    RemoveDraftAttachmentUseCaseProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SetAttachment get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.setAttachment(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
