/*
 * Builds the object graph for the add-role screen from one EditProfileAddRoleModule and hands the
 * presenter and view to the activity. initialize wraps every module-backed factory except the
 * dialog-helper one in DoubleCheck, so within one component each of those objects is made on its
 * first get and then reused. The presenter factory pulls the view state, navigator, validators and
 * view through those cached providers, so the activity and the presenter end up holding the same
 * view instance.
 */
package com.zalnolin.scout.presentation.edit_profile_add_role.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.edit_profile_add_role.AddRoleFormValidator;
import com.zalnolin.scout.presentation.edit_profile_add_role.EditProfileAddRoleActivity;
import com.zalnolin.scout.presentation.edit_profile_add_role.EditProfileAddRoleFieldInjector;
import com.zalnolin.scout.presentation.edit_profile_add_role.EditProfileAddRoleView;
import com.zalnolin.scout.presentation.edit_profile_add_role.EditProfileAddRoleModel;
import com.zalnolin.scout.presentation.edit_profile_add_role.EditProfileAddRolePresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph of the add-role screen; injects the presenter and error handler into the activity.
 */
public final class EditProfileAddRoleComponent
    implements EditProfileAddRoleInjector.Injector {

  private Provider<EditProfileAddRoleModel> viewStateProvider;
  private Provider<ScoutNavigator> navigatorProvider;
  private Provider<AddRoleFormValidator> validatorsProvider;
  // Not cached: every request builds a new helper.
  private Provider<DialogAndSnackbarHelper> dialogHelperProvider;
  private Provider<EditProfileAddRoleView> errorHandlerProvider;
  private Provider<EditProfileAddRolePresenter> presenterProvider;

  private EditProfileAddRoleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call captures provider fields that are already
   * set. A factory created before its dependency's field was assigned would hold null and fail
   * with NullPointerException on its first get.
   */
  private void initialize(Builder builder) {
    viewStateProvider = DoubleCheck.provider(ViewStateFactory.create(builder.module));
    navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(builder.module));
    validatorsProvider = DoubleCheck.provider(ValidatorsFactory.create(builder.module));
    dialogHelperProvider = DialogHelperFactory.create(builder.module);
    // The dialog helper is requested only when this cached view is first built, so a single helper
    // reaches the view through this provider.
    errorHandlerProvider = DoubleCheck.provider(
        ErrorHandlerFactory.create(builder.module, dialogHelperProvider));
    presenterProvider = DoubleCheck.provider(PresenterFactory.create(builder.module,
        viewStateProvider, navigatorProvider, validatorsProvider, errorHandlerProvider));
  }

  private EditProfileAddRoleActivity injectEditProfileAddRoleActivity(
      EditProfileAddRoleActivity activity) {
    // The presenter is fetched first, and its get already builds and caches the view, so the next
    // line returns that same instance: the presenter P holds view V, then setView(activity, V)
    // runs.
    EditProfileAddRoleFieldInjector.setPresenter(activity, presenterProvider.get());
    EditProfileAddRoleFieldInjector.setView(activity, errorHandlerProvider.get());
    return activity;
  }

  @Override
  public void inject(EditProfileAddRoleActivity activity) {
    injectEditProfileAddRoleActivity(activity);
  }

  public static final class Builder {

    private EditProfileAddRoleModule module;
    // Required by build(), though the graph does not read it.
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder setModule(EditProfileAddRoleModule module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent component) {
      Preconditions.checkNotNull(component);
      this.applicationComponent = component;
      return this;
    }

    /**
     * Each call makes a new component with fresh caches. The setters reject null with
     * NullPointerException, while a field that was never set fails here with IllegalStateException
     * naming the missing type.
     */
    public EditProfileAddRoleInjector.Injector build() {
      if (module == null) {
        throw new IllegalStateException(
            EditProfileAddRoleModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new EditProfileAddRoleComponent(this);
    }
  }
}
