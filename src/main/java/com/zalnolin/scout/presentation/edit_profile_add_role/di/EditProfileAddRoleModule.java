/*
 * Creates each object the add-role screen needs, using the activity passed to the constructor for
 * navigation, string lookups and the dialog helper. Every method returns a new instance; reuse
 * within one component comes from the caching in EditProfileAddRoleComponent, and the presenter
 * and view take already-built dependencies as parameters.
 */
package com.zalnolin.scout.presentation.edit_profile_add_role.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.edit_profile_add_role.AddRoleFormValidator;
import com.zalnolin.scout.presentation.edit_profile_add_role.EditProfileAddRoleActivity;
import com.zalnolin.scout.presentation.edit_profile_add_role.EditProfileAddRoleView;
import com.zalnolin.scout.presentation.edit_profile_add_role.EditProfileAddRoleModel;
import com.zalnolin.scout.presentation.edit_profile_add_role.EditProfileAddRolePresenter;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.scout.core.ui.validation.LengthValidator;
import app.scout.core.ui.validation.NoDataValidator;
import app.scout.core.ui.validation.TimePeriodValidator;

import org.scout.android.R;

public class EditProfileAddRoleModule {

  private EditProfileAddRoleActivity activity;

  public EditProfileAddRoleModule(EditProfileAddRoleActivity activity) {
    this.activity = activity;
  }

  public EditProfileAddRoleModel provideViewState() {
    return new EditProfileAddRoleModel();
  }

  ScoutNavigator provideNavigator() {
    return new ActivityNavigator(activity);
  }

  /**
   * Each validator gets its error message from the activity's string resources at the time this
   * runs, and the three are passed in the order no-data, time-period, length.
   */
  AddRoleFormValidator provideValidators() {
    return new AddRoleFormValidator(
        new NoDataValidator(activity.getString(R.string.no_data_provided)),
        new TimePeriodValidator(activity.getString(R.string.invalid_time_period)),
        new LengthValidator(activity.getString(R.string.too_many_characters)));
  }

  EditProfileAddRoleView provideErrorHandler(DialogAndSnackbarHelper dialogHelper) {
    return new EditProfileAddRoleView(dialogHelper);
  }

  public EditProfileAddRolePresenter providePresenter(
      EditProfileAddRoleModel viewState, ScoutNavigator navigator,
      AddRoleFormValidator validators,
      EditProfileAddRoleView view) {
    return new EditProfileAddRolePresenter(viewState, navigator, validators, view);
  }

  /**
   * Receives the module's activity, and is called through DialogHelperFactory each time
   * ErrorHandlerFactory builds a view.
   */
  DialogAndSnackbarHelper provideDialogHelper() {
    return new DialogAndSnackbarHelper(activity);
  }
}
