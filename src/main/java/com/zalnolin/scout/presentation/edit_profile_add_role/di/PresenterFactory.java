/*
 * Supplies an EditProfileAddRolePresenter by first resolving four dependency providers and then
 * passing their values to the module's providePresenter. The factory itself keeps no result.
 * Whether the dependencies or the presenter are shared depends on the providers handed in, which
 * the component wraps in DoubleCheck.
 */
package com.zalnolin.scout.presentation.edit_profile_add_role.di;

import com.zalnolin.scout.presentation.edit_profile_add_role.AddRoleFormValidator;
import com.zalnolin.scout.presentation.edit_profile_add_role.EditProfileAddRoleView;
import com.zalnolin.scout.presentation.edit_profile_add_role.EditProfileAddRoleModel;
import com.zalnolin.scout.presentation.edit_profile_add_role.EditProfileAddRolePresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<EditProfileAddRolePresenter> {
  private final EditProfileAddRoleModule module;
  private final Provider<EditProfileAddRoleModel> viewStateProvider;
  private final Provider<ScoutNavigator> navigatorProvider;
  private final Provider<AddRoleFormValidator> validatorsProvider;
  /**
   * The providers are stored unresolved, so nothing is built until get runs, which lets the
   * component create this factory before any dependency exists.
   */
  private final Provider<EditProfileAddRoleView> errorHandlerProvider;

  public PresenterFactory(EditProfileAddRoleModule module,
                          Provider<EditProfileAddRoleModel> viewStateProvider,
                          Provider<ScoutNavigator> navigatorProvider,
                          Provider<AddRoleFormValidator> validatorsProvider,
                          Provider<EditProfileAddRoleView> errorHandlerProvider) {
    this.module = module;
    this.viewStateProvider = viewStateProvider;
    this.navigatorProvider = navigatorProvider;
    this.validatorsProvider = validatorsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static Factory<EditProfileAddRolePresenter> create(EditProfileAddRoleModule module,
                                                            Provider<EditProfileAddRoleModel> viewStateProvider,
                                                            Provider<ScoutNavigator> navigatorProvider,
                                                            Provider<AddRoleFormValidator> validatorsProvider,
                                                            Provider<EditProfileAddRoleView> errorHandlerProvider) {
    return new PresenterFactory(module, viewStateProvider, navigatorProvider, validatorsProvider, errorHandlerProvider);
  }

  @Override
  public EditProfileAddRolePresenter get() {
    // Arguments are evaluated left to right, so the view state, navigator, validators and then the
    // view are built in that order. An exception from any of them aborts before providePresenter
    // runs, and a null presenter throws NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(viewStateProvider.get(), navigatorProvider.get(), validatorsProvider.get(), errorHandlerProvider.get()), 
              "Cannot return null from a non-@Nullable @Provides method");
  }
}
