/*
 * Binds a new module to the activity at construction. On inject it adds the application component
 * taken from the activity's application, builds a component and fills the activity's fields.
 */
package com.zalnolin.scout.presentation.edit_profile_add_role.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.edit_profile_add_role.EditProfileAddRoleActivity;

public class EditProfileAddRoleInjector {

  private final EditProfileAddRoleComponent.Builder builder;

  public EditProfileAddRoleInjector(EditProfileAddRoleActivity activity) {
    builder = EditProfileAddRoleComponent.builder()
        .setModule(new EditProfileAddRoleModule(activity));
  }

  /**
   * Every call builds a separate component, so objects cached by an earlier call are not reused.
   */
  public void inject(EditProfileAddRoleActivity activity) {
    builder.setApplicationComponent(ApplicationComponentProvider
        .provideApplicationComponent(activity.getApplication()))
        .build()
        .inject(activity);
  }

  public interface Injector {
    void inject(EditProfileAddRoleActivity activity);
  }
}
